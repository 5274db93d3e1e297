/*
 * A Runnable posted for the splash screen's timeout. It must run on the main thread because it
 * changes a view's visibility.
 */
package com.app.main.activity;

import android.view.View;

import com.Lantavel.TamilKeyboard.activity.SplashScreenActivity;

/**
 * Runs when the splash timeout ends: shows Let's Go.
 */
public class SplashTimeoutTask implements Runnable {

    private final SplashScreenActivity activity;

    public SplashTimeoutTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.letsGoView.setVisibility(View.VISIBLE);
    }
}
