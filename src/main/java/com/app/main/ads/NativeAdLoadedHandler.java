/*
 * Handles the loaded native ad for a NativeAdManager. It keeps the ad in manager.nativeAd, binds
 * it into layout_native_ad through NativeAds.showNativeAd, swaps it into adFrame, and then stops
 * and hides the splash shimmer. The layout and the ad view ids come from the imported R, so
 * layout_native_ad must contain every view id that showNativeAd looks up.
 */
package com.app.main.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.Lantavel.TamilKeyboard.activity.SplashScreenActivity;
import com.Lantavel.TamilKeyboard.ads.NativeAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tamilkeyboard.voicetyping.speechtotext.chat.R;

/**
 * Puts the loaded native ad into the frame it was given and stops and hides the shimmer.
 */
public class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {

    private final NativeAdManager manager;
    private final FrameLayout adFrame;

    public NativeAdLoadedHandler(NativeAdManager manager, FrameLayout adFrame) {
        this.manager = manager;
        this.adFrame = adFrame;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A screen already gone frees the ad instead of showing it.
        if (manager.activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // Stored only after the destroyed check, so an ad for a screen that is already gone is
        // never kept.
        manager.nativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) manager.activity.getLayoutInflater()
                .inflate(R.layout.layout_native_ad, null);
        NativeAds.INSTANCE.showNativeAd(nativeAd, adView);
        adFrame.removeAllViews();
        adFrame.addView(adView);
        // The cast assumes that the manager's activity is a SplashScreenActivity; it throws
        // otherwise.
        SplashScreenActivity splash = (SplashScreenActivity) manager.activity;
        splash.shimmerContainer.stopShimmer();
        splash.shimmerContainer.setVisibility(View.GONE);
    }
}
