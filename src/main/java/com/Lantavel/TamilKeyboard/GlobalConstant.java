package com.Lantavel.TamilKeyboard;

import com.Lantavel.TamilKeyboard.AppOpenAds.OpenApp;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.app.main.ads.AdsManager;

import android.app.Application;

/**
 * Application subclass that creates the app-wide ad objects once per process; both callbacks of
 * the install-referrer state listener are left empty.
 */
public class GlobalConstant extends Application implements InstallReferrerStateListener {

    public InstallReferrerClient referrerClient;
    /** The app-open ad, the same one AdsManager shows. */
    public OpenApp openApp;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so activities can read
        // AdsManager.instance.
        AdsManager.instance = new AdsManager(getApplicationContext());
        openApp = AdsManager.instance.fullScreenAd;
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(this);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
