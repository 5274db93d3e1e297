package com.Lantavel.TamilKeyboard.config

import com.google.gson.annotations.SerializedName

/**
 * One ad slot of the remote settings: 1 shows the ad, any other value hides it. Without a fetched
 * value the slot is on.
 */
data class RemoteAdDetails(
    @SerializedName("value")
    val value: Int = 1,
)
