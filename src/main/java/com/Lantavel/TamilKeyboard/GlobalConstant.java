package com.Lantavel.TamilKeyboard;

import com.app.main.ads.AdsManager;
import a.c.a.a.a_2;
import a.c.a.a.b_2;
import a.c.a.a.c_2;

import android.app.Application;

/**
 * Application subclass that creates the app-wide ad objects once per process; both callbacks from
 * c_2 are left empty.
 */
public class GlobalConstant extends Application implements c_2 {

    public a_2 adHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so activities can read
        // AdsManager.instance.
        AdsManager.instance = new AdsManager(getApplicationContext());
        b_2 client = new b_2(this);
        adHelper = client;
        client.a(this);
    }

    @Override
    public void e(int i) {
    }

    @Override
    public void h() {
    }
}
