/*
 * Splash screen that loads remote config and a native ad, reveals the Get Started button after a
 * fixed delay, and routes the tap. If setup has already been opened (the "finish" preference), the
 * tap goes to the screen named by the first set companion flag, in the order translator,
 * speak-and-translate, dictionary, theme, and clears that flag; with no flag set it goes to the
 * home screen. Otherwise it goes to MainActivity. Every route starts the target, shows an
 * interstitial and finishes this activity.
 */
package com.Lantavel.TamilKeyboard.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.Lantavel.TamilKeyboard.InterstitialAds.InterstitialAdUpdated
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.Lantavel.TamilKeyboard.config.RemoteConfigData
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.google.android.gms.ads.nativead.NativeAd

class StartActivity : AppCompatActivity() {
    private var getStarted: ImageView? = null
    private var currentNativeAd: NativeAd? = null
    private val buttonClick = AlphaAnimation(5f, 0.8f)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadAds is passed as the config callback, so the nativeSplash check happens inside that
        // callback rather than directly in onCreate.
        RemoteConfigData.loadRemoteConfig(this@StartActivity) { loadAds() }
        setContentView(R.layout.activity_splash_screen)
        setupOpened = getSharedPreferences("finish", MODE_PRIVATE).getBoolean("finishValue", false)
        getStarted = findViewById(R.id.getStarted)
        // After 7000 ms the progress bar is replaced by the Get Started button.
        Handler(Looper.getMainLooper()).postDelayed({
            getStarted?.visibility = View.VISIBLE
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            progressBar.visibility = View.GONE
        }, 7000)
        getStarted?.setOnClickListener { view: View ->
            view.isEnabled = false
            view.startAnimation(buttonClick)
            if (setupOpened) {
                // Each from-flag is cleared after use so a later launch does not reopen the same
                // feature screen.
                if (fromTranslator) {
                    startActivity(
                        Intent(
                            this@StartActivity,
                            TranslatorActivity::class.java
                        )
                    )
                    showInterstitial()
                    finish()
                    fromTranslator = false
                } else if (fromSpeakTranslate) {
                    startActivity(
                        Intent(
                            this@StartActivity,
                            SpeakAndTranslateActivity::class.java
                        )
                    )
                    showInterstitial()
                    finish()
                    fromSpeakTranslate = false
                } else if (fromDictionary) {
                    startActivity(
                        Intent(
                            this@StartActivity,
                            DictionaryActivity::class.java
                        )
                    )
                    showInterstitial()
                    finish()
                    fromDictionary = false
                } else if (fromTheme) {
                    startActivity(Intent(this@StartActivity, ThemesActivity::class.java))
                    showInterstitial()
                    finish()
                    fromTheme = false
                } else {
                    startActivity(
                        Intent(
                            this@StartActivity,
                            HomeScreenActivity::class.java
                        )
                    )
                    showInterstitial()
                    finish()
                }
            } else {
                startActivity(Intent(this@StartActivity, MainActivity::class.java))
                showInterstitial()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getStarted?.isEnabled = true
    }

    override fun onDestroy() {
        // Releases the native ad's resources along with the activity.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    private fun showInterstitial() {
        // Called right after startActivity and just before finish, with this activity as the host.
        InterstitialAdUpdated.getInstance().showInterstitialAdNew(this)
    }

    private fun loadAds() {
        if (getRemoteConfig().nativeSplash.value == 1) {
            findViewById<View>(R.id.includedAd).visibility = View.VISIBLE
            NativeAds.loadNativeAd(
                this@StartActivity,
                { nativeAd: NativeAd -> currentNativeAd = nativeAd },
                adId = R.string.admob_native_ad_splash
            )
        } else {
            findViewById<View>(R.id.includedAd).visibility = View.GONE
        }
    }

    /**
     * Set elsewhere to pick the splash destination; they survive only in process memory.
     */
    companion object {
        var setupOpened: Boolean = false
        var fromTranslator: Boolean = false
        var fromSpeakTranslate: Boolean = false
        var fromDictionary: Boolean = false
        var fromTheme: Boolean = false
    }
}
