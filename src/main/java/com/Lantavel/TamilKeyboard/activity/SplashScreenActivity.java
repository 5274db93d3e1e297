package com.Lantavel.TamilKeyboard.activity;

import com.app.main.activity.LetsGoClickListener;
import com.app.main.activity.SplashTimeoutTask;
import com.app.main.ads.NativeAdEventListener;
import com.app.main.ads.NativeAdLoadedHandler;
import com.app.main.ads.NativeAdManager;
import a.e.b.d.a.d_2;
import a.e.b.d.a.s;
import a.e.b.d.d.k;
import a.e.b.d.g.a.ej2;
import a.e.b.d.g.a.gm2;
import a.e.b.d.g.a.hm2;
import a.e.b.d.g.a.l5;
import a.e.b.d.g.a.mk2;
import a.e.b.d.g.a.qj2;
import a.e.b.d.g.a.t2;
import a.e.b.d.g.a.ua;
import a.e.b.d.g.a.vj2;
import a.e.b.d.g.a.xi2;
import a.e.b.d.g.a.yj2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import c.b.c.h_2;
import c.i.b.c_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tamilkeyboard.voicetyping.speechtotext.chat.R;

import java.util.Objects;

public class SplashScreenActivity extends h_2 {

    public ShimmerFrameLayout shimmerContainer;
    public ImageView letsGoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        letsGoView = findViewById(R.id.letsGo);

        // The shimmer placeholder is shown only when this check returns true; otherwise it takes
        // no layout space.
        boolean checkPermissionMedia = c_2.P(this);
        if (checkPermissionMedia)
            shimmerContainer.setVisibility(View.VISIBLE);
        else
            shimmerContainer.setVisibility(View.GONE);

        // INVISIBLE keeps the button's space in the layout, unlike GONE, so showing it later does
        // not shift the screen.
        letsGoView.setVisibility(View.INVISIBLE);

        // Native ad for the splash screen, built directly through the ads SDK loader
        NativeAdManager nativeAdManager = new NativeAdManager(this);
        FrameLayout adFrame = findViewById(R.id.adFrame);
        Activity activity = nativeAdManager.activity;
        String adUnitId = activity.getResources().getString(R.string.admob_native_ad_id);
        k.p(activity, "context cannot be null");
        qj2 adClient = yj2.j.b;
        ua adapterCreator = new ua();
        Objects.requireNonNull(adClient);
        mk2 adLoaderBuilder = (mk2) new vj2(adClient, activity, adUnitId, adapterCreator).b(activity, false);
        // adFrame is handed to the handler that receives the loaded native ad.
        NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(nativeAdManager, adFrame);
        // Each builder step catches RemoteException on its own, so a failing step is only logged
        // and the later steps still run.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.I4(new l5(loadedHandler));
        } catch (RemoteException e) {
            k.D2("Failed to add google native ad listener", e);
        }
        s.a_2 videoOptionsBuilder = new s.a_2();
        videoOptionsBuilder.a = true;
        d_2 adLoader = null;
        s videoOptions = new s(videoOptionsBuilder, null);
        a.e.b.d.a.u.d_2.a_2 nativeOptionsBuilder = new a.e.b.d.a.u.d_2.a_2();
        nativeOptionsBuilder.e = videoOptions;
        a.e.b.d.a.u.d_2 nativeAdOptions = nativeOptionsBuilder.a();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.g3(new t2(nativeAdOptions));
        } catch (RemoteException e) {
            k.D2("Failed to specify native ad options", e);
        }
        // Ad events go to a listener that holds the same NativeAdManager as the loaded handler.
        NativeAdEventListener adListener = new NativeAdEventListener(nativeAdManager);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.w0(new xi2(adListener));
        } catch (RemoteException e) {
            k.D2("Failed to set AdListener.", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.g3(new t2(nativeAdOptions));
        } catch (RemoteException e) {
            k.D2("Failed to specify native ad options", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new d_2(activity, adLoaderBuilder.N3());
        } catch (RemoteException e) {
            k.x2("Failed to build AdLoader.", e);
        }
        gm2 requestBuilder = new gm2();
        // test device
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        hm2 adRequest = new hm2(requestBuilder);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.b.T0(ej2.a(adLoader.a_5, adRequest));
        } catch (RemoteException e) {
            k.x2("Failed to load ad.", e);
        }

        // Called only for its effect of starting analytics; the returned instance is not kept.
        FirebaseAnalytics.getInstance(this);

        // The timeout task is posted unconditionally, so it runs after six seconds whether or not
        // the ad has loaded.
        new Handler(Looper.myLooper()).postDelayed(new SplashTimeoutTask(this), 6000);

        // The click listener is set even while the button is invisible.
        letsGoView.setOnClickListener(new LetsGoClickListener(this));

    }

    @Override
    public void onPause() {
        shimmerContainer.e();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerContainer.d();
    }
}
