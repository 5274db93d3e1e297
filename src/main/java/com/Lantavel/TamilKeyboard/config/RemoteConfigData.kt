/*
 * Fetches ad settings from Firebase Remote Config and parses them with Gson into the shared
 * remoteAdSettings. It then notifies an optional listener and starts an interstitial load.
 * getInstance registers serialized RemoteAdSettings() as the key's default, so the key holds
 * usable JSON even before any fetch succeeds.
 */
package com.Lantavel.TamilKeyboard.config

import android.app.Activity
import android.content.Context
import android.util.Log

import com.Lantavel.TamilKeyboard.InterstitialAds.InterstitialAdUpdated
import com.Lantavel.TamilKeyboard.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

object RemoteConfigData {
    /**
     * Holds the defaults until a fetch completes, and is replaced as a whole on each completion.
     */
    var remoteAdSettings: RemoteAdSettings = RemoteAdSettings()

    private fun getInstance(context: Context): FirebaseRemoteConfig {

        // That is 3600 seconds; fetches sooner than this after the last one reuse cached values.
        val cacheExpiration =
            TimeUnit.HOURS.toSeconds(1)
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        val remoteAdSettingsDefaults = mapOf<String, Any>(
            context.getString(R.string.remote_ads_topic) to Gson().toJson(RemoteAdSettings())
        )
        mFirebaseRemoteConfig.setDefaultsAsync(remoteAdSettingsDefaults)
        return mFirebaseRemoteConfig
    }

    fun loadRemoteConfig(context: Activity, listener: ((RemoteAdSettings) -> Unit)? = null) {
        val remoteConfig: FirebaseRemoteConfig = getInstance(context)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(context) {
                val stringRemoteConfig = remoteConfig.getString(context.getString(R.string.remote_ads_topic))
                remoteAdSettings = Gson().fromJson(stringRemoteConfig, RemoteAdSettings::class.java)
                Log.d("TESTING", "loadRemoteConfig:\n${stringRemoteConfig}")
                // The listener gets the freshly parsed settings before the interstitial load
                // starts.
                listener?.invoke(getRemoteConfig())
                InterstitialAdUpdated.getInstance().loadInterstitialAd(context)
            }
    }
}

/**
 * Top-level shortcut that returns whatever settings were last stored.
 */
fun getRemoteConfig(): RemoteAdSettings {
    return RemoteConfigData.remoteAdSettings
}
