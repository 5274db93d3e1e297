/*
 * Runs the launcher screen at a fixed 360 by 740 dp with native graphics, so the screen is drawn
 * with real pixels before it is saved.
 */
package com.Lantavel.TamilKeyboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric (not part of the test run; the README's start command runs
 * it): the stand-in servers run, the launcher activity the manifest names starts, the splash delay
 * passes, and what the screen shows is printed and drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class AppStart {
    @Test
    fun start() {
        TestSupport.startServers()
        val app = TestSupport.app
        // The launcher class comes from the manifest's launch intent at run time, so a change of
        // launcher needs no change here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val started = SystemClock.uptimeMillis()
        val screen = Robolectric.buildActivity(launcher, launch).setup().get()
        // Time has already passed during setup, so idling for the remainder lands eight seconds
        // after the start. For example, if setup took 1500 ms, the looper idles for 6500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started + 8_000 - SystemClock.uptimeMillis()))
        val decor = screen.window.decorView
        println("Started " + launcher.name + "; the screen shows:")
        TestSupport.texts(decor).filter { it.isNotBlank() }.forEach { println("  " + it) }
        val getStarted = screen.findViewById<View>(R.id.getStarted)
        println("Get Started button: " + if (getStarted?.visibility == View.VISIBLE) "shown" else "hidden")
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The start.png system property overrides the output path; otherwise the path is relative
        // to the working directory.
        val png = File(System.getProperty("start.png", "target/start.png"))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen drawn to " + png.absolutePath)
    }
}
