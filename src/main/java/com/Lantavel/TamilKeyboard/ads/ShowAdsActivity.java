package com.Lantavel.TamilKeyboard.ads;

import com.app.main.ads.AdsManager;

import android.os.Bundle;

import c.b.c.h_2;

public class ShowAdsActivity extends h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity finishes only when the full-screen ad check passes; otherwise it stays
        // open.
        if(AdsManager.instance.fullScreenAd.a()){
            AdsManager.instance.fullScreenAd.f();
            finish();
        }
    }
}
