/*
 * Shows a one-time completion animation from the bundled completion.json asset, then after 5000 ms
 * calls finishAffinity, which closes this activity and the activities below it in the task that
 * share its affinity.
 */
package com.Lantavel.TamilKeyboard.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tamilkeyboard.voicetyping.speechtotext.chat.R;

public class SplashCongratulations extends AppCompatActivity {

    public LottieAnimationView animationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_congratulations);
        animationView = findViewById(R.id.animationComplete);
        animationView.setAnimation("completion.json");
        animationView.playAnimation();
        animationView.setRepeatCount(0);

        // The handler uses the looper of the thread running onCreate, which is the UI thread, so
        // finishAffinity runs there; nothing cancels it if the user leaves earlier.
        new Handler(Looper.myLooper()).postDelayed(this::finishAffinity, 5000);
    }
}
