/*
 * Holds one OpenApp built from the application context. The code here never assigns the static
 * instance.
 */
package com.app.main.ads;

import android.app.Application;
import android.content.Context;

import com.Lantavel.TamilKeyboard.AppOpenAds.OpenApp;

/**
 * App-wide ad objects, made once from the application context in GlobalConstant.
 */
public class AdsManager {

    public static AdsManager instance;

    /** The app-open ad that ShowAdsActivity shows. */
    public OpenApp fullScreenAd;

    public AdsManager(Context context) {
        // The cast needs the Application object itself; any other context throws
        // ClassCastException.
        fullScreenAd = new OpenApp((Application) context);
    }
}
