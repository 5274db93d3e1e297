package com.Lantavel.TamilKeyboard.ads;

import com.app.main.ads.AdsManager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app-open ad held by AdsManager.instance and then finishes, but only if that ad is
 * ready; otherwise it stays open without a layout.
 */
public class ShowAdsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(AdsManager.instance.fullScreenAd.isAdAvailable()){
            AdsManager.instance.fullScreenAd.showAdIfAvailable(this);
            finish();
        }
    }
}
