/*
 * response runs one GET per word on a new thread and answers on the main looper. A non-200 status
 * gives onFail with a fixed message. A 200 body is parsed by Gson into a list of
 * DictionaryMainModel and passed to onSuccess. Any thrown exception gives onFail with the
 * exception's message, which may be null. The finally block disconnects the connection on both the
 * failure and the success path.
 */
package com.example.dictionary.classes

import android.os.Handler
import android.os.Looper
import com.example.dictionary.interfaces.ReturningResponse
import com.example.dictionary.model.DictionaryMainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Looks English words up at the dictionary web service off the main thread and answers on the
 * main thread. The service's base address is the system property "dictionary.url"; without it the
 * real service is asked.
 */
object Dictionary {
    const val URL_PROPERTY = "dictionary.url"
    const val DEFAULT_URL = "https://api.dictionaryapi.dev"

    /** onSuccess with the entries; onFail for a word the service doesn't know or a failure. */
    fun response(word: String, returningResponse: ReturningResponse) {
        val main = Handler(Looper.getMainLooper())
        thread {
            try {
                val base = System.getProperty(URL_PROPERTY, DEFAULT_URL)
                // URLEncoder turns a space into '+', which means nothing special in a path, so
                // each '+' becomes %20. Example: "ice cream" becomes ice%20cream.
                val url = URL("$base/api/v2/entries/en/" + URLEncoder.encode(word, "UTF-8").replace("+", "%20"))
                val connection = url.openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        main.post { returningResponse.onFail("No Definitions Found") }
                        // Leaves the worker thread only after the finally block has disconnected.
                        return@thread
                    }
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    val type = object : TypeToken<MutableList<DictionaryMainModel>>() {}.type
                    // A 200 body that is not a JSON array makes fromJson throw, and the outer
                    // catch reports it through onFail.
                    val entries: MutableList<DictionaryMainModel> = Gson().fromJson(body, type)
                    main.post { returningResponse.onSuccess(entries) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                main.post { returningResponse.onFail(e.message) }
            }
        }
    }
}
