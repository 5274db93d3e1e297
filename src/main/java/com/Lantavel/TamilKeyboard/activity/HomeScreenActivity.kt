/*
 * Home screen of the app: onCreate binds the layout's image tiles to click handlers that each open
 * a feature screen, after starting an app-open ad fetch and, depending on a remote config value, a
 * native ad load. Each feature tile locks itself briefly against repeat taps, starts its activity,
 * then calls showInterstitialAd, whose counter lives in the companion object. Back presses and the
 * crown tile open rating or exit dialogs, and a stored preference decides which one back shows.
 * The keyboard-settings tile sets a flag on MainActivity that onDestroy clears again.
 */
package com.Lantavel.TamilKeyboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.Lantavel.TamilKeyboard.InterstitialAds.InterstitialAdUpdated
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.Lantavel.TamilKeyboard.dialogs.ExitBottomDialog
import com.Lantavel.TamilKeyboard.dialogs.RateDialog
import com.Lantavel.TamilKeyboard.GlobalConstant
import com.google.android.gms.ads.nativead.NativeAd

class HomeScreenActivity : AppCompatActivity() {

    private val buttonClick = AlphaAnimation(5F, 0.8F)
    private var currentNativeAd: NativeAd? = null
    lateinit var crownImageView: ImageView
    lateinit var shareImageView: ImageView
    lateinit var conversation: ImageView
    lateinit var themes: ImageView
    lateinit var textTranslate: ImageView
    lateinit var dictionaryCard: ImageView
    lateinit var keyboardSettings: ImageView
    lateinit var likeButton: ImageView





    companion object {
        /**
         * Shared by all instances for the life of the process, so the every-second-click rhythm of
         * showInterstitialAd carries on even after this activity is recreated.
         */
        var adCounter = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = application
        // Another application class fetches no app-open ad.
        if (application is GlobalConstant) {
            application.openApp?.fetchAd()
        }
        setContentView(R.layout.activity_home_screen)
        // loadAds must run after setContentView because it looks up the adIncluded view, which
        // only exists once the layout is inflated.
        loadAds()
        val toolbar = findViewById<Toolbar>(R.id.tb)
        setSupportActionBar(toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.title = "Tamil Voice Keyboard"
        toolbar.setTitleTextColor(resources.getColor(R.color.black))
        crownImageView = findViewById(R.id.crown_image)
        shareImageView = findViewById(R.id.share_Image)
        conversation = findViewById(R.id.conversation_image)
        textTranslate = findViewById(R.id.textTranslate_image)
        dictionaryCard = findViewById(R.id.dictionary_image)
        keyboardSettings = findViewById(R.id.keyboardsetting_img)
        themes = findViewById(R.id.theme_image)
        textTranslate.setOnClickListener {
            it.startAnimation(buttonClick)
            // Turning clickability off and back on 500 ms later on the main looper ignores rapid
            // repeat taps, so a double tap cannot start two TranslatorActivity screens; the other
            // feature tiles repeat this pattern.
            textTranslate.isClickable = false
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({ textTranslate.isClickable = true }, 500)
            val intent = Intent(this, TranslatorActivity::class.java)
            startActivity(intent)
            showInterstitialAd()
        }
        conversation.setOnClickListener {
            it.startAnimation(buttonClick)
            conversation.isClickable = false
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({ conversation.isClickable = true }, 500)
            val intent = Intent(this, SpeakAndTranslateActivity::class.java)
            startActivity(intent)
            showInterstitialAd()
        }
        dictionaryCard.setOnClickListener {
            it.startAnimation(buttonClick)
            dictionaryCard.isClickable = false
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({ dictionaryCard.isClickable = true }, 500)
            val intent = Intent(this, DictionaryActivity::class.java)
            startActivity(intent)
            showInterstitialAd()
        }
        keyboardSettings.setOnClickListener {
            it.startAnimation(buttonClick)
            // Set before MainActivity starts so that activity can tell the launch came from here;
            // onDestroy resets it to false.
            MainActivity.settingButtonPressedFromHomeScreenActivity = true
            keyboardSettings.isClickable = false
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({ keyboardSettings.isClickable = true }, 500)
            val intent = Intent(this, MainActivity::class.java)

            startActivity(intent)
            showInterstitialAd()
        }

        themes.setOnClickListener {
            it.startAnimation(buttonClick)
            themes.isClickable = false
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({ themes.isClickable = true }, 500)
            val intent = Intent(this, ThemesActivity::class.java)
            startActivity(intent)
            showInterstitialAd()
        }

        // The crown tile has no lock against repeat taps and opens the rating dialog with false,
        // while the back press passes true.
        crownImageView.setOnClickListener {
            it.startAnimation(buttonClick)
            likeAlert()
        }

        shareImageView.setOnClickListener {
            it.startAnimation(buttonClick)
            shareImageView.isClickable = false
            val handler = Handler(Looper.myLooper()!!)
            // The share tile stays locked for 1000 ms, twice the window of the feature tiles,
            // before it can open the chooser again.
            handler.postDelayed({ shareImageView.isClickable = true }, 1000)
            val shareText = getString(R.string.share_message)
            shareApp(shareText)
        }


    }

    //Share Text method
    private fun shareApp(body: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareSub = "Tamil Voice Keyboard"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
        // createChooser shows the system picker titled "Share via", with the subject and the text
        // already filled in.
        startActivity(Intent.createChooser(sharingIntent, "Share via"))

    }


    /**
     * super.onBackPressed is not called, so back never closes the activity directly. When
     * "isRateCompleted" is true in the "tamilkeyboard" preferences the exit sheet is shown.
     * Otherwise, including when the key is absent, the rate dialog opens in exit mode.
     */
    override fun onBackPressed() {
        val sSharedPref = this.getSharedPreferences("tamilkeyboard", Context.MODE_PRIVATE)
        if (sSharedPref.getBoolean("isRateCompleted", false)) {
            val exitBottomDialog = ExitBottomDialog(this)
            exitBottomDialog.show()
        } else {
            exitAlert()
        }
    }

    private fun exitAlert() {
        val rateDialog = RateDialog(this)
        rateDialog.createRateUsDialog(true)
    }

    private fun likeAlert() {
        val rateDialog = RateDialog(this)
        rateDialog.createRateUsDialog(false)
    }

    private fun loadAds() {
        val useAdMob = getRemoteConfig().nativeIndex.value
        // Only the value 1 shows the native ad container and starts a load. Any other value hides
        // the container with GONE, so it takes no layout space.
        if (useAdMob == 1) {
            findViewById<View>(R.id.adIncluded).visibility = View.VISIBLE
            // The third and fifth parameters keep their default values
            NativeAds.loadNativeAd(
                this,
                { nativeAd ->
                    // Keep a reference to the loaded native ad
                    currentNativeAd = nativeAd
                },
                adId = R.string.admob_native_ad_home
            )
        } else {
            findViewById<View>(R.id.adIncluded).visibility = View.GONE
        }
    }

    private fun showInterstitialAd() {
        // The counter is raised before the check, so clicks 1, 3 and 5 show nothing and clicks 2,
        // 4 and 6 show an interstitial. For example, 1 is odd and skips, and 2 gives 2 % 2 == 0
        // and shows.
        adCounter++
        if (adCounter % 2 == 0) {
            InterstitialAdUpdated.getInstance().showInterstitialAdNew(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag here keeps it from staying true once this screen is gone.
        MainActivity.settingButtonPressedFromHomeScreenActivity = false
    }


}
