/*
 * A plain holder shared by the two splash ad callbacks: both read activity, and the loaded-ad
 * handler writes nativeAd.
 */
package com.app.main.ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the splash screen and the native ad loaded for it.
 */
public class NativeAdManager {

    public Activity activity;
    public NativeAd nativeAd;

    public NativeAdManager(Activity activity) {
        this.activity = activity;
    }
}
