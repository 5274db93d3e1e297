/*
 * Models the ad configuration delivered as JSON through remote config. It holds one
 * RemoteAdDetails entry per ad placement, and each entry is tied to a JSON key by @SerializedName,
 * so Gson can write the defaults and read fetched values with the same shape.
 */
package com.Lantavel.TamilKeyboard.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call; a
 * placement missing from the JSON then keeps its default RemoteAdDetails().
 */
data class RemoteAdSettings(

    @SerializedName("appOpen")
    val appOpen: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("keyboardBanner")
    val keyboardBanner: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("interstitial")
    val interstitial: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeSplash")
    val nativeSplash: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeIndex")
    val nativeIndex: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeSpeakTranslate")
    val nativeSpeakTranslate: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeTextTranslate")
    val nativeTextTranslate: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeDictionary")
    val nativeDictionary: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeThemes")
    val nativeThemes: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeKeyboardSetting")
    val nativeKeyboardSetting: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeExit")
    val nativeExit: RemoteAdDetails = RemoteAdDetails(),

    )
