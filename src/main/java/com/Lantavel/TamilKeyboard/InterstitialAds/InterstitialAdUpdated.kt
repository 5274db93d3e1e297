/*
 * Keeps at most one loaded interstitial in the single instance that getInstance returns.
 * loadInterstitialAd starts a load only when the remote interstitial slot is 1, no ad is held and
 * no load is running. showInterstitialAdNew shows the held ad and does nothing when none is held.
 * Dismissal clears interstitialAd and calls loadInterstitialAd again with the activity that showed
 * the ad.
 */
package com.Lantavel.TamilKeyboard.InterstitialAds

import android.app.Activity
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * One interstitial for the whole app: loaded after the remote settings, shown on demand, and the
 * next one loaded once it is dismissed.
 */
class InterstitialAdUpdated private constructor() {
    var interstitialAd: InterstitialAd? = null
    private var isLoading = false

    fun loadInterstitialAd(activity: Activity) {
        // A failed load only clears isLoading and leaves interstitialAd null, so a later call
        // retries.
        if (getRemoteConfig().interstitial.value != 1 || interstitialAd != null || isLoading) return
        isLoading = true
        InterstitialAd.load(
            activity, activity.getString(R.string.admob_interstitial_ad), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                }
            })
    }

    /** Shows a loaded interstitial; without one nothing is shown. */
    fun showInterstitialAdNew(activity: Activity) {
        val ad = interstitialAd ?: return
        // The callback is set anew on each show, so the reload after dismissal uses the activity
        // passed to this call.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                loadInterstitialAd(activity)
            }
        })
        ad.show(activity)
    }

    companion object {
        private var instance: InterstitialAdUpdated? = null

        @JvmStatic
        fun getInstance(): InterstitialAdUpdated {
            // Made on the first call and returned on every call after that, so all callers share
            // one held ad.
            return instance ?: InterstitialAdUpdated().also { instance = it }
        }
    }
}
