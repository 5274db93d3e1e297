/*
 * Reads the bundled languages.json asset and parses it with Gson into the list of Languages for a
 * spinner.
 */
package com.Lantavel.TamilKeyboard.utils

import android.content.Context
import com.Lantavel.TamilKeyboard.Models.Languages
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SpinnerLanguageManager {

    private var langList: List<Languages>? = null

    /**
     * Get cached language list or load fresh
     */
    fun getLangList(context: Context): List<Languages>? {
        // Returns langList when it is set; otherwise reads and parses the asset again on this
        // call.
        return langList ?: fetchLanguages(context)
    }

    /**
     * Load languages from assets
     */
    private fun fetchLanguages(context: Context): List<Languages>? {
        val jsonString: String? = try {
            context.assets.open("languages.json")
                .bufferedReader()
                .use { it.readText() }
        } catch (e: Exception) {
            // Any read failure yields null, so callers get null rather than an exception.
            null
        }

        return jsonString?.let {
            val type = object : TypeToken<List<Languages>>() {}.type
            Gson().fromJson(it, type)
        }
    }
}
