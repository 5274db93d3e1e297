/*
 * Turns each incoming cloud message into a system notification that shows the message body and
 * opens MainActivity when tapped. onMessageReceived builds the intent, creates the notification
 * channel on Android 8.0 and later, fills the builder and posts the result; onNewToken ignores the
 * new token.
 */
package com.Lantavel.TamilKeyboard.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.Lantavel.TamilKeyboard.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tamilkeyboard.voicetyping.speechtotext.chat.R;

import java.util.ArrayList;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // the notification part of the message, parsed lazily from its data bundle
        String message = remoteMessage.getNotification().getBody();

        PendingIntent pendingIntent;

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26. The builder below uses the same "channel-01" id, and
        // creating a channel whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(chan);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, whose intent is refreshed on each message.
        pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "channel-01");
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentText(message);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        // Sound and lights come from the system defaults; setDefaults adds the lights flag to
        // whatever flags are already set.
        mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        mBuilder.setContentIntent(pendingIntent);
        // task stack with the main activity as its only entry
        ArrayList<Intent> intents = new ArrayList<>();
        intents.add(intent);
        Intent[] intentArray = intents.toArray(new Intent[intents.size()]);
        // Only the copy in the array gets NEW_TASK and TASK_ON_HOME, so the activity opens in its
        // own task above the home screen; the original intent keeps just CLEAR_TOP.
        intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // This replaces the content intent set earlier, so a tap fires this activities
        // PendingIntent.
        mBuilder.setContentIntent(PendingIntent.getActivities(MyFirebaseMessagingService.this, 0, intentArray, PendingIntent.FLAG_UPDATE_CURRENT, null));
        // The id is the current time truncated to int, so messages arriving in different
        // milliseconds get separate notifications instead of replacing each other.
        notificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
    }

}
