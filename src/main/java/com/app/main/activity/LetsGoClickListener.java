/*
 * Click handler for the splash screen's Let's Go view. It reads finishValue from the finish
 * preferences to choose the next screen, starts that screen, and then finishes the splash screen
 * so back does not return to it.
 */
package com.app.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.Lantavel.TamilKeyboard.activity.HomeScreenActivity;
import com.Lantavel.TamilKeyboard.activity.MainActivity;
import com.Lantavel.TamilKeyboard.activity.SplashScreenActivity;

/**
 * Let's Go goes on as StartActivity's Get Started does: setup until MainActivity has been opened
 * once, home after that; the splash screen finishes.
 */
public class LetsGoClickListener implements View.OnClickListener {

    private final SplashScreenActivity activity;

    public LetsGoClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A missing key reads as false, so on a first run the user goes to MainActivity.
        boolean setupOpened = activity.getSharedPreferences("finish", Context.MODE_PRIVATE)
                .getBoolean("finishValue", false);
        activity.startActivity(new Intent(activity,
                setupOpened ? HomeScreenActivity.class : MainActivity.class));
        activity.finish();
    }
}
