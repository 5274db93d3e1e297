/*
 * Wraps FirebaseAnalytics: each event is logged under a cleaned name, with param as its action
 * parameter.
 */
package com.Lantavel.TamilKeyboard.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs app events through Firebase Analytics; with no Firebase project configured nothing is sent.
 */
class Analytics(context: Context) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun sendEventAnalytics(event: String, param: String) {
        // Event names may hold only letters, digits and underscores.
        val name = event.replace(Regex("[^A-Za-z0-9_]"), "_")
        // Example: "Home Click" is logged as Home_Click, with action set to param.
        firebaseAnalytics.logEvent(name, Bundle().apply { putString("action", param) })
    }
}
