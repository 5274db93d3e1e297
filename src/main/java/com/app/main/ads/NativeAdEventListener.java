/*
 * Ad listener tied to a NativeAdManager. When the ad fails to load, it stops the splash screen's
 * shimmer and hides it, so no loading placeholder stays on screen.
 */
package com.app.main.ads;

import android.view.View;

import com.Lantavel.TamilKeyboard.activity.SplashScreenActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * On a failed load, stops and hides the splash screen's shimmer.
 */
public class NativeAdEventListener extends AdListener {

    private final NativeAdManager manager;

    public NativeAdEventListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The cast assumes that the manager's activity is a SplashScreenActivity; any other
        // activity throws ClassCastException here.
        SplashScreenActivity splash = (SplashScreenActivity) manager.activity;
        splash.shimmerContainer.stopShimmer();
        splash.shimmerContainer.setVisibility(View.GONE);
    }
}
