/*
 * Walks the user through enabling and selecting this keyboard and through granting microphone
 * permission. On each resume, checkKeyboardExit derives setupStep from the system's input-method
 * state, and setScreen redraws the settings button and its text to match. A tap on the settings
 * button first needs RECORD_AUDIO permission; after that, step 1 opens the system input method
 * settings and later steps open the picker. A receiver registered in onCreate and unregistered in
 * onDestroy reacts to input-method changes, opening the home screen once this keyboard is the
 * default. Companion flags are shared with other screens to steer back and navigation behaviour.
 */
package com.Lantavel.TamilKeyboard.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.Lantavel.TamilKeyboard.AppOpenAds.OpenApp
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.Lantavel.TamilKeyboard.databinding.ActivityMainBinding
import com.Lantavel.TamilKeyboard.dialogs.RateDialog
import com.Lantavel.TamilKeyboard.ime.SimpleIME
import com.Lantavel.TamilKeyboard.service.MyService
import com.Lantavel.TamilKeyboard.utils.UncachedInputMethodManagerUtils
import com.google.android.gms.ads.nativead.NativeAd

class MainActivity : AppCompatActivity() {
    private lateinit var sharedPreferences: SharedPreferences
    private var backButton: ImageView? = null
    // 1: keyboard not enabled, 2: enabled but not selected, 3: selected as current input method
    private var setupStep = 1
    private lateinit var mImm: InputMethodManager
    private lateinit var mReceiver: InputMethodChangeReceiver
    private var settingsButton: ImageView? = null
    private var settingText: TextView? = null
    private var currentNativeAd: NativeAd? = null
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadAds()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar4))
        (supportActionBar)?.title = ""
        backButton = findViewById(com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.toolbar_back)
        // StartActivity reads this flag into setupOpened, so after this screen has been created
        // once, later launches route past it to the home or feature screens.
        getSharedPreferences("finish", MODE_PRIVATE).edit().apply {
            putBoolean("finishValue", true)
            apply()
        }

        // The receiver is unregistered in onDestroy; the register/unregister pair must stay
        // balanced.
        mReceiver = InputMethodChangeReceiver()
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        registerReceiver(mReceiver, filter)
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        // Stored so finishActivity can close this screen from outside.
        activity = this
        mImm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        settingsButton = findViewById(R.id.setting_button)
        settingText = findViewById(R.id.setting_text)
        settingsButton?.setOnClickListener {
            // Without permission, the tap only requests it; onRequestPermissionsResult replays the
            // tap once it is granted.
            if (permissionGranted) {
                when (setupStep) {
                    1 -> {
                        // Set before leaving for system settings; the receiver resets it to false
                        // on the next input-method change.
                        OpenApp.settingButtonPressed = true
                        enableKeyBoard()
                        startService(Intent(this, MyService::class.java))
                    }

                    else -> {
                        val inputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showInputMethodPicker()
                    }
                }
            } else requestRecordAudioPermission()

        }
        // The same companion flag drives onBackPressed, so the visible back arrow and the hardware
        // back button behave alike.
        if (settingButtonPressedFromHomeScreenActivity) {
            backButton?.visibility = View.VISIBLE
        } else {
            backButton?.visibility = View.GONE
        }
        if (backButton?.visibility == View.VISIBLE) {
            backButton?.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun openHomeScreen() {
        startActivity(Intent(this@MainActivity, HomeScreenActivity::class.java))
    }

    /**
     * Unflattens the secure DEFAULT_INPUT_METHOD string and compares it with SimpleIME's
     * component; if the setting is absent, the right side is null and the result is false.
     */
    fun isInputMethodSelected(): Boolean {
        val defaultImeId = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        return ComponentName(
            this@MainActivity,
            SimpleIME::class.java
        ) == defaultImeId?.let { ComponentName.unflattenFromString(it) }
    }

    override fun onDestroy() {
        unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    private fun enableKeyBoard() {
        startActivityForResult(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0)
    }

    /**
     * Selection is only checked once the IME is enabled, so the result is 1 (not enabled), 2
     * (enabled only) or 3 (enabled and default).
     */
    private fun checkKeyboardExit() {
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
            setupStep = 2
            if (isInputMethodSelected()) {
                setupStep = 3
            }
        } else {
            setupStep = 1
        }
    }

    /**
     * Recomputed on every resume because the user returns here from system settings or the picker
     * with the state possibly changed.
     */
    override fun onResume() {
        super.onResume()
        checkKeyboardExit()
        setScreen()
    }

    private fun setScreen() {
        when (setupStep) {
            1 -> setupScreen1()
            2 -> setupScreen2()
            3 -> setupScreen3()
        }
    }

    /**
     * When opened from the home screen, back simply returns; otherwise it shows the rate dialog in
     * exit mode instead of leaving.
     */
    override fun onBackPressed() {
        if (settingButtonPressedFromHomeScreenActivity) {
            super.onBackPressed()
        } else {
            exitAlert()
        }
    }

    private fun setupScreen1() {
        settingsButton?.setImageResource(R.drawable.ic_setting_button)
        settingText?.text = getString(R.string.settingTxt)
    }

    private fun setupScreen2() {
        settingsButton?.setImageResource(R.drawable.ic_enable_button)
        settingText?.text = getString(R.string.enableTxt)
    }

    private fun setupScreen3() {
        settingsButton?.setImageResource(R.drawable.ic_disable_button)
        settingText?.text = getString(R.string.disableTxt)
    }


    private fun exitAlert() {
        RateDialog(this@MainActivity).createRateUsDialog(true)
    }

    /**
     * The native ad container is shown and filled only when the remote value nativeKeyboardSetting
     * equals 1; any other value hides it.
     */
    private fun loadAds() {
        if (getRemoteConfig().nativeKeyboardSetting.value == 1) {
            findViewById<View>(R.id.adIncluded).visibility = View.VISIBLE
            NativeAds.loadNativeAd(
                this@MainActivity,
                { nativeAd: NativeAd -> currentNativeAd = nativeAd },
                adId = R.string.admob_native_ad_settings, isMedium = true
            )
        } else {
            findViewById<View>(R.id.adIncluded).visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 matches the code used in requestRecordAudioPermission; a denial or an empty result
        // leaves permissionGranted false and does nothing.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true
                // Re-runs the settings button handler so the step action proceeds without a second
                // tap.
                settingsButton?.performClick()
            }
        }
    }

    /**
     * If the permission is already held, only the flag is set, and the step action runs on the
     * user's next tap.
     */
    private fun requestRecordAudioPermission() {
        if (checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true
        } else {
            Toast.makeText(
                this,
                "This app needs to record audio through the microphone....",
                Toast.LENGTH_SHORT
            ).show()
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 101)
        }
    }

    /**
     * Inner class, so it can read and update this activity's setupStep and views directly.
     */
    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                OpenApp.settingButtonPressed = false
                if (isInputMethodSelected()) {
                    // When this keyboard becomes the default, the home screen opens unless the
                    // translator or dictionary flag is set.
                    if (!isTranslatorActivity && !isDictionary) openHomeScreen()


                } else {
                    // Any change that leaves another IME as the default puts the screen back to
                    // step 2.
                    setupStep = 2
                }
                setScreen()
            }
        }
    }

    /**
     * Process-wide state: these flags are set and read across screens and reset when the process
     * dies.
     */
    companion object {
        var isTranslatorActivity: Boolean = false
        var isDictionary: Boolean = false
        const val PREFS_NAME: String = "amharickeyboard"
        const val ACTION_STARTED_FROM_SERVICE: String = "action_service"
        private var activity: Activity? = null
        var settingButtonPressedFromHomeScreenActivity: Boolean = false
        var permissionGranted: Boolean = false

        /**
         * Finishes the most recently created MainActivity, if any; with no instance stored it does
         * nothing.
         */
        @JvmStatic
        fun finishActivity() {
            activity?.finish()
        }
    }
}
