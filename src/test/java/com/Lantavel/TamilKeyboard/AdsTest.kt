/*
 * Drives the ad screens under Robolectric and checks what each ad setting turns on or off. Ad
 * state is held in static objects for the whole process, so reset and unpublish bracket every test
 * to restore default settings. Remote settings reach the app when StartActivity is built, so tests
 * that depend on them call fetchRemoteSettings before they build the home screen. Timing-dependent
 * steps are followed by idle so that ad loads and callbacks finish before the asserts.
 */
package com.Lantavel.TamilKeyboard

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.TamilKeyboard.AppOpenAds.OpenApp
import com.Lantavel.TamilKeyboard.InterstitialAds.InterstitialAdUpdated
import com.Lantavel.TamilKeyboard.TestSupport.idle
import com.Lantavel.TamilKeyboard.TestSupport.texts
import com.Lantavel.TamilKeyboard.activity.HomeScreenActivity
import com.Lantavel.TamilKeyboard.activity.StartActivity
import com.Lantavel.TamilKeyboard.activity.ThemesActivity
import com.Lantavel.TamilKeyboard.ads.ShowAdsActivity
import com.Lantavel.TamilKeyboard.config.RemoteAdSettings
import com.Lantavel.TamilKeyboard.config.RemoteConfigData
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.app.main.ads.AdsManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Remote ad settings, native ads, the interstitial and the app-open ad. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Each test reinstates the defaults. Without this, an interstitial loaded in one test would
     * satisfy another test's assertNotNull, and a tap counter left at 1 would change which tap
     * shows the ad.
     */
    @Before
    fun reset() {
        RemoteConfigData.remoteAdSettings = RemoteAdSettings()
        InterstitialAdUpdated.getInstance().interstitialAd = null
        HomeScreenActivity.adCounter = 0
        OpenApp.settingButtonPressed = false
    }

    @After
    fun unpublish() {
        // Clearing the property means the next test's fetch finds no published file and reads the
        // default settings again.
        System.clearProperty(FirebaseRemoteConfig.PUBLISHED_FILE_PROPERTY)
    }

    private fun fetchRemoteSettings() {
        // Building StartActivity fetches the settings and, when they allow it, loads the
        // interstitial; idle lets the fetch and load callbacks run.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        idle()
    }

    @Test
    fun publishedSettingsHideTheHomeAd() {
        val published = File.createTempFile("remote-config", ".json")
        // Only nativeIndex and interstitial are set to 0 and every other key is left out, so
        // nativeDictionary keeps its default of 1, as asserted below.
        published.writeText("""{"remote_ads_settings": {"nativeIndex": {"value": 0}, "interstitial": {"value": 0}}}""")
        System.setProperty(FirebaseRemoteConfig.PUBLISHED_FILE_PROPERTY, published.path)
        fetchRemoteSettings()
        assertEquals(0, getRemoteConfig().nativeIndex.value)
        assertEquals(1, getRemoteConfig().nativeDictionary.value)
        // With interstitial at 0, the fetch leaves no interstitial loaded.
        assertEquals(null, InterstitialAdUpdated.getInstance().interstitialAd)
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        // nativeIndex 0 hides the whole included ad block on the home screen, not just the frame
        // inside it.
        assertEquals(View.GONE, home.findViewById<View>(R.id.adIncluded).visibility)
    }

    @Test
    fun defaultSettingsShowTheHomeAdAndLoadTheInterstitial() {
        // With no published file every ad is on, so the start screen loads the interstitial.
        fetchRemoteSettings()
        assertNotNull(InterstitialAdUpdated.getInstance().interstitialAd)
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        idle()
        val frame = home.findViewById<FrameLayout>(R.id.nativeAdFrame)
        assertTrue(frame.getChildAt(0) is NativeAdView)
        // The rendered ad shows its unit id, so a match on admob_native_ad_home proves that the
        // home screen requested its own unit.
        assertTrue(texts(frame).containsAll(listOf("Test ad", "Ad unit " + home.getString(R.string.admob_native_ad_home), "Open")))
    }

    @Test
    fun themesShowTheNativeAdInTheFirstRowOnly() {
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        idle()
        val rows = themes.findViewById<RecyclerView>(R.id.rvThemes)
        // A 4000-pixel-tall layout binds the first rows, so positions 0 and 1 both have view
        // holders.
        TestSupport.layOut(rows, 480, 4000)
        // Both rows contain listAdFrame, but only position 0 shows it filled with a NativeAdView;
        // position 1 hides it.
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CardView>(R.id.listAdFrame)
        val second = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CardView>(R.id.listAdFrame)
        assertEquals(View.VISIBLE, first.visibility)
        assertTrue(first.getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, second.visibility)
    }

    @Test
    fun everySecondHomeTapShowsTheInterstitial() {
        val ads = InterstitialAdUpdated.getInstance()
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        ads.loadInterstitialAd(home)
        idle()
        val loaded = ads.interstitialAd
        // adCounter starts at 0 from reset: the first tap only counts, so the same ad is still
        // held, and the second tap shows it.
        home.findViewById<View>(R.id.textTranslate_image).performClick()
        idle()
        assertSame(loaded, ads.interstitialAd)
        home.findViewById<View>(R.id.dictionary_image).performClick()
        idle()
        // shown, dismissed, and the next one loaded
        assertNotSame(loaded, ads.interstitialAd)
        assertNotNull(ads.interstitialAd)
    }

    @Test
    fun appOpenAdIsFetchedOnHomeAndHeldBackDuringSetup() {
        Robolectric.buildActivity(HomeScreenActivity::class.java).setup()
        idle()
        val openApp = AdsManager.instance.fullScreenAd
        assertTrue(openApp.isAdAvailable())
        // While settingButtonPressed is set, starting ShowAdsActivity leaves the held ad in place;
        // once it is cleared, the same start uses the ad up and a new one replaces it.
        OpenApp.settingButtonPressed = true
        val ad = openApp.appOpenAd
        Robolectric.buildActivity(ShowAdsActivity::class.java).setup()
        idle()
        assertSame(ad, openApp.appOpenAd)
        OpenApp.settingButtonPressed = false
        Robolectric.buildActivity(ShowAdsActivity::class.java).setup()
        idle()
        assertNotSame(ad, openApp.appOpenAd)
    }
}
