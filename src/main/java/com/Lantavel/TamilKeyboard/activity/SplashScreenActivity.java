/*
 * Runs the splash screen. It shows a shimmer placeholder when the device is online, hides the
 * "let's go" image, and starts loading a native ad into adFrame. The ad is built with the ads SDK
 * AdLoader, whose callbacks are NativeAdLoadedHandler and NativeAdEventListener, each bound to one
 * NativeAdManager. SplashTimeoutTask is posted to run 6000 ms later, LetsGoClickListener handles
 * taps on the image, and onResume and onPause start and stop the shimmer.
 */
package com.Lantavel.TamilKeyboard.activity;

import com.app.main.activity.LetsGoClickListener;
import com.app.main.activity.SplashTimeoutTask;
import com.app.main.ads.NativeAdEventListener;
import com.app.main.ads.NativeAdLoadedHandler;
import com.app.main.ads.NativeAdManager;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.Lantavel.TamilKeyboard.utils.ExFuncKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tamilkeyboard.voicetyping.speechtotext.chat.R;

import java.util.Collections;

public class SplashScreenActivity extends AppCompatActivity {

    public ShimmerFrameLayout shimmerContainer;
    public ImageView letsGoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        letsGoView = findViewById(R.id.letsGo);

        boolean isOnline = ExFuncKt.isOnline(this);
        // GONE also removes the placeholder from layout when offline, so no empty shimmer area is
        // left above or around the ad frame.
        if (isOnline)
            shimmerContainer.setVisibility(View.VISIBLE);
        else
            shimmerContainer.setVisibility(View.GONE);

        // INVISIBLE hides the image but keeps its layout space, so revealing it later does not
        // shift the other views; this method never makes it visible again.
        letsGoView.setVisibility(View.INVISIBLE);

        // Native ad for the splash screen, built directly through the ads SDK loader
        NativeAdManager nativeAdManager = new NativeAdManager(this);
        FrameLayout adFrame = findViewById(R.id.adFrame);
        // The ad unit id and the loader's context come from the manager's activity field rather
        // than from this.
        Activity activity = nativeAdManager.activity;
        String adUnitId = activity.getResources().getString(R.string.admob_native_ad_id);
        // Loaded native ads are passed, together with the frame they go into, to this handler;
        // load events go to NativeAdEventListener, and both are tied to the same manager.
        NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(nativeAdManager, adFrame);
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        NativeAdEventListener adListener = new NativeAdEventListener(nativeAdManager);
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(loadedHandler)
                .withNativeAdOptions(nativeAdOptions)
                .withAdListener(adListener)
                .build();
        // test device
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
        // The request configuration was set just before this call, so this load already uses it.
        adLoader.loadAd(new AdRequest.Builder().build());

        FirebaseAnalytics.getInstance(this);

        // SplashTimeoutTask runs on the UI thread 6000 ms after onCreate, whether or not the ad
        // has loaded or the image was tapped first, because nothing shown removes the callback.
        new Handler(Looper.myLooper()).postDelayed(new SplashTimeoutTask(this), 6000);

        letsGoView.setOnClickListener(new LetsGoClickListener(this));

    }

    /**
     * The shimmer animates only between onResume and onPause, so it stops while the screen is
     * hidden; it is stopped before the superclass pause runs.
     */
    @Override
    public void onPause() {
        shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerContainer.startShimmer();
    }
}
