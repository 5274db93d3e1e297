/*
 * Helpers the Robolectric tests share: the current Application, running the main looper by time or
 * until a condition holds, starting the local translation and dictionary servers once, faking
 * connectivity, and laying out or reading a view tree by hand. waitFor is needed wherever the
 * app's HTTP work runs on other threads and posts its results back to the main looper.
 */
package com.Lantavel.TamilKeyboard

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import servers.DictionaryServer
import servers.TranslationServer
import java.time.Duration

/** What the tests share: the main looper, the network, the stand-in servers. */
object TestSupport {
    /**
     * A getter rather than a stored value, because Robolectric gives each test a new Application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * idleFor moves the paused looper's clock ahead by that many seconds and runs every task due
     * by then; 0 runs only what is already due.
     */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Runs the main looper until cond holds, while the app's HTTP threads work. */
    fun waitFor(cond: () -> Boolean) {
        // The condition is tested before any idling, so one that already holds returns at once.
        // Otherwise each pass sleeps 20 ms for the background threads and then runs what they
        // posted. After 20 seconds it gives up with an IllegalStateException saying "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Kotlin's lazy runs the block at most once, so both servers start once however many tests
     * call startServers.
     */
    private val servers by lazy {
        TranslationServer.start()
        DictionaryServer.start()
    }

    fun startServers() {
        servers
    }

    fun setOnline(online: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (online) {
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        } else {
            shadowOf(cm).setActiveNetworkInfo(null)
            shadowOf(cm).setDefaultNetworkActive(false)
        }
    }

    /** Measures and lays the view out at the given size, as a window would. */
    fun layOut(view: View, width: Int, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }

    /** Every text the view tree shows. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
