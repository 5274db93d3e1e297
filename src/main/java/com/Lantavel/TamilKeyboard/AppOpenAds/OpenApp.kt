/*
 * Keeps at most one app-open ad in appOpenAd. fetchAd starts a load only when the remote appOpen
 * slot is 1, no ad is held and no load is running. showAdIfAvailable shows the held ad unless the
 * shared settingButtonPressed flag is set. Dismissal clears the held ad and calls fetchAd again,
 * so the next ad can be loaded for a later show.
 */
package com.Lantavel.TamilKeyboard.AppOpenAds

import android.app.Activity
import android.app.Application
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad: fetched on the home screen, shown by ShowAdsActivity. Nothing is shown while
 * the user is in the system keyboard settings (settingButtonPressed).
 */
class OpenApp(private val application: Application) {
    var appOpenAd: AppOpenAd? = null
    private var isLoading = false

    fun fetchAd() {
        // isLoading blocks a second load while one is running. A failed load only clears isLoading
        // and leaves appOpenAd null, so the next call tries again.
        if (getRemoteConfig().appOpen.value != 1 || isAdAvailable() || isLoading) return
        isLoading = true
        AppOpenAd.load(
            application, application.getString(R.string.admob_app_open_ad), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                }
            })
    }

    fun isAdAvailable(): Boolean = appOpenAd != null

    fun showAdIfAvailable(activity: Activity) {
        // The ad is read once into a local, so the check, the callback setup and the show all use
        // the same object.
        val ad = appOpenAd
        if (ad == null || settingButtonPressed) return
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                fetchAd()
            }
        })
        ad.show(activity)
    }

    companion object {
        /**
         * Shared by every instance. While it is true, showAdIfAvailable returns without showing
         * and keeps the held ad for later.
         */
        var settingButtonPressed: Boolean = false
    }
}
