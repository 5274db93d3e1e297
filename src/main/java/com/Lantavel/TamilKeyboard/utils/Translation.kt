/*
 * runTranslation sends one GET on a new thread, parses the JSON answer with Gson's JsonParser, and
 * posts either translationCompleted, or the toast followed by translationFailed, to the main
 * looper. Set the listener with setTranslationComplete before running. With no listener, results
 * are dropped, but a failure still shows the toast. Each call opens and disconnects its own
 * connection, so concurrent calls share only the listener.
 */
package com.Lantavel.TamilKeyboard.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Asks the translation web service off the main thread and hands the result to the listener on
 * the main thread. The service's base address is the system property "translation.url"; without
 * it the real service is asked.
 */
class Translation(private val context: Context) {

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)

        /** Called after the failure toast, for a screen that waits on the result. */
        fun translationFailed() {}
    }

    private var translationComplete: TranslationComplete? = null

    fun setTranslationComplete(translationComplete: TranslationComplete) {
        this.translationComplete = translationComplete
    }

    /**
     * The target comes before the source. The listener gets the translation and the source
     * language the service reports; a failure gives a toast and no result.
     */
    fun runTranslation(text: String, toCode: String, fromCode: String) {
        val main = Handler(Looper.getMainLooper())
        thread {
            try {
                // The property is read on every call, so setting it changes where later requests
                // go.
                val base = System.getProperty(URL_PROPERTY, DEFAULT_URL)
                val url = URL(
                    "$base/translate_a/single?client=gtx&dt=t" +
                            "&sl=" + URLEncoder.encode(fromCode, "UTF-8") +
                            "&tl=" + URLEncoder.encode(toCode, "UTF-8") +
                            "&q=" + URLEncoder.encode(text, "UTF-8")
                )
                val connection = url.openConnection() as HttpURLConnection
                val body = try {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
                // [[["translated part", "source part", ...], ...], null, "source language", ...]
                val answer = JsonParser.parseString(body).asJsonArray
                // The translation is the first string of each segment, joined with no separator.
                // Example: [[["a ","x"],["b","y"]],null,"en"] gives "a b" with language "en".
                val translation = answer[0].asJsonArray.joinToString("") { it.asJsonArray[0].asString }
                // Falls back to the requested source code when the answer has no third element or
                // that element is null.
                val language = if (answer.size() > 2 && !answer[2].isJsonNull) answer[2].asString else fromCode
                main.post { translationComplete?.translationCompleted(translation, language) }
            } catch (e: Exception) {
                main.post {
                    Toast.makeText(context, "Translation failed, please check your connection", Toast.LENGTH_SHORT).show()
                    translationComplete?.translationFailed()
                }
            }
        }
    }

    companion object {
        const val URL_PROPERTY = "translation.url"
        const val DEFAULT_URL = "https://translate.googleapis.com"
    }
}
