/*
 * Checks the app's start-up pieces one by one under Robolectric: the start screen's delayed
 * button, the application's onCreate, the splash and congratulations screens, the hand-off from
 * AdsActivity to ShowAdsActivity, push notifications and icon tinting. Each test builds its own
 * activity or service and moves time with idle or the main looper. Asserts placed before and after
 * an idle therefore pin when something happens, not just that it happens. The shared ad objects
 * come from AdsManager.instance, which the application's onCreate sets.
 */
package com.Lantavel.TamilKeyboard

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import com.Lantavel.TamilKeyboard.TestSupport.app
import com.Lantavel.TamilKeyboard.TestSupport.idle
import com.Lantavel.TamilKeyboard.activity.MainActivity
import com.Lantavel.TamilKeyboard.activity.SplashCongratulations
import com.Lantavel.TamilKeyboard.activity.SplashScreenActivity
import com.Lantavel.TamilKeyboard.activity.StartActivity
import com.Lantavel.TamilKeyboard.ads.AdsActivity
import com.Lantavel.TamilKeyboard.ads.ShowAdsActivity
import com.Lantavel.TamilKeyboard.firebase.MyFirebaseMessagingService
import com.Lantavel.TamilKeyboard.utils.changeDrawableFilter
import com.airbnb.lottie.LottieAnimationView
import com.app.main.ads.AdsManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The start, application start, the old splash, the congratulations screen, the full-screen ad, push messages, icon colours. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun getStartedAppearsAfterTheDelay() {
        // Reading the clock before setup lets the idle below aim at 6.9 seconds after creation,
        // however long setup took.
        val created = SystemClock.uptimeMillis()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val getStarted = start.findViewById<View>(R.id.getStarted)
        // setup() itself lets time pass while the window is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 6_900 - SystemClock.uptimeMillis()))
        // At 6.9 seconds the button is still hidden. One more idle step must show it and hide the
        // progress bar.
        assertEquals(View.GONE, getStarted.visibility)
        idle(1)
        assertEquals(View.VISIBLE, getStarted.visibility)
        assertEquals(View.GONE, start.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun applicationStartMakesTheAdObjectsAndConnectsTheReferrerClient() {
        val store = "com.android.vending"
        val referrer = "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
        // A store package with a high versionCode and a resolvable referrer service gives the
        // install referrer client a service to bind to.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store
            @Suppress("DEPRECATION")
            versionCode = 90_000_000
        })
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(ComponentName(store, referrer)),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = store; name = referrer } })
        val application = app as GlobalConstant
        // onCreate is run again by hand so that its effects are seen after the store package is
        // installed.
        application.onCreate()
        assertNotNull(AdsManager.instance)
        // The app-open ad held by AdsManager and the application's openApp must be the same
        // object, or an ad fetched through one would not be seen through the other.
        assertSame(AdsManager.instance.fullScreenAd, application.openApp)
        // the referrer client binds to the store's referrer service
        assertEquals(1, shadowOf(app).boundServiceConnections.size)
    }

    @Test
    fun splashShowsTheAdThenLetsGoLeadsToSetup() {
        TestSupport.setOnline(true)
        // Stopping after create lets the shimmer be checked before start and resume run the ad
        // load that hides it.
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).create()
        val splash = controller.get()
        assertEquals(View.VISIBLE, splash.shimmerContainer.visibility)
        controller.start().resume().visible()
        idle()
        val adFrame = splash.findViewById<FrameLayout>(R.id.adFrame)
        assertTrue(TestSupport.texts(adFrame).contains("Test ad"))
        assertEquals(View.GONE, splash.shimmerContainer.visibility)
        // INVISIBLE keeps the button's space in the layout while it waits for the delay.
        assertEquals(View.INVISIBLE, splash.letsGoView.visibility)
        idle(6)
        assertEquals(View.VISIBLE, splash.letsGoView.visibility)
        splash.letsGoView.performClick()
        // letsGo both starts MainActivity and finishes the splash.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashHidesTheShimmerOffline() {
        TestSupport.setOnline(false)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Offline, the shimmer is already GONE after setup, with no idle needed.
        assertEquals(View.GONE, splash.shimmerContainer.visibility)
    }

    @Test
    fun congratulationsPlaysThenCloses() {
        val screen = Robolectric.buildActivity(SplashCongratulations::class.java).setup().get()
        val animation = screen.findViewById<LottieAnimationView>(R.id.animationComplete)
        // The Lottie composition loads asynchronously, so waitFor polls until it is set before the
        // drawable is made visible.
        TestSupport.waitFor { animation.composition != null }
        // Robolectric never reports the window visible to the view's drawable: do it here
        animation.drawable.setVisible(true, false)
        assertTrue(animation.isAnimating)
        // The screen finishes between the fourth and fifth idle step after the animation starts;
        // checking both sides pins the delay.
        idle(4)
        assertFalse(screen.isFinishing)
        idle(1)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun fullScreenAdIsShownThroughTheTrampoline() {
        // fetchAd completes only after an idle, and only then is appOpenAd set.
        val openApp = AdsManager.instance.fullScreenAd
        openApp.fetchAd()
        idle()
        val ad = openApp.appOpenAd
        assertNotNull(ad)
        val trampoline = Robolectric.buildActivity(AdsActivity::class.java).setup().get()
        val next = shadowOf(trampoline).nextStartedActivity
        assertEquals(ShowAdsActivity::class.java.name, next.component!!.className)
        // NEW_TASK with CLEAR_TASK starts ShowAdsActivity in a fresh task, with nothing left
        // beneath it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        val shown = Robolectric.buildActivity(ShowAdsActivity::class.java, next).setup().get()
        // With an ad held, ShowAdsActivity finishes once it has shown the ad.
        assertTrue(shown.isFinishing)
        // the shown ad is used up and the next one fetched
        assertNotSame(ad, openApp.appOpenAd)
    }

    @Test
    fun fullScreenScreenStaysWithoutAnAd() {
        // With no ad held, ShowAdsActivity stays open instead of finishing.
        val screen = Robolectric.buildActivity(ShowAdsActivity::class.java).setup().get()
        assertFalse(screen.isFinishing)
    }

    @Test
    fun pushMessagePostsItsTextOpeningSetup() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The bundle carries notification keys as RemoteMessage reads them, so the message has a
        // body to post.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Vanakkam from the keyboard")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Vanakkam from the keyboard", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent wrapped in the notification's PendingIntent, so tapping the
        // notification opens MainActivity.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRecolouredIconKeepsItsShape() {
        // the placeholder icon is an opaque rounded rectangle with transparent corners
        val icon = app.changeDrawableFilter(R.drawable.ic_delete_icon, Color.RED)!!
        val drawn = Bitmap.createBitmap(44, 32, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, 44, 32)
        icon.draw(Canvas(drawn))
        // The centre pixel of the 44 by 32 icon, at (22, 16), takes the tint while the corner
        // stays transparent, so the recolouring follows the icon's alpha.
        assertEquals(Color.RED, drawn.getPixel(22, 16))
        assertEquals(Color.TRANSPARENT, drawn.getPixel(0, 0))
    }
}
