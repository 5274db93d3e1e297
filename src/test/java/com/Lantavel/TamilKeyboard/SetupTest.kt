/*
 * Robolectric tests for the first-run path: StartActivity routing, MainActivity's three-stage
 * keyboard setup, MyService waiting for the keyboard to be enabled, HomeScreenActivity's buttons,
 * and the RateDialog and ExitBottomDialog offered on back. Each test builds a screen, clicks a
 * view and reads the outcome from the shadows' queues of started activities, services and dialogs;
 * each read of nextStartedActivity removes the intent it returns. Keyboard state is faked through
 * the shadow InputMethodManager and the DEFAULT_INPUT_METHOD secure setting. Routing state lives
 * in static flags on StartActivity and MainActivity and in shared preferences.
 */
package com.Lantavel.TamilKeyboard

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import com.Lantavel.TamilKeyboard.TestSupport.app
import com.Lantavel.TamilKeyboard.TestSupport.idle
import com.Lantavel.TamilKeyboard.activity.DictionaryActivity
import com.Lantavel.TamilKeyboard.activity.HomeScreenActivity
import com.Lantavel.TamilKeyboard.activity.MainActivity
import com.Lantavel.TamilKeyboard.activity.SpeakAndTranslateActivity
import com.Lantavel.TamilKeyboard.activity.StartActivity
import com.Lantavel.TamilKeyboard.activity.ThemesActivity
import com.Lantavel.TamilKeyboard.activity.TranslatorActivity
import com.Lantavel.TamilKeyboard.dialogs.ExitBottomDialog
import com.Lantavel.TamilKeyboard.dialogs.RateDialog
import com.Lantavel.TamilKeyboard.ime.SimpleIME
import com.Lantavel.TamilKeyboard.service.MyService
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Start routing, keyboard setup, the setup service, home, the rate dialog and the exit sheet. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    /**
     * Robolectric gives each test a fresh Application and preferences, but static flags carry
     * over, so every flag a screen or test may set goes back to false before each test.
     */
    @Before
    fun reset() {
        StartActivity.fromTranslator = false
        StartActivity.fromSpeakTranslate = false
        StartActivity.fromDictionary = false
        StartActivity.fromTheme = false
        MainActivity.permissionGranted = false
        MainActivity.settingButtonPressedFromHomeScreenActivity = false
        MainActivity.isDictionary = false
        MainActivity.isTranslatorActivity = false
    }

    /**
     * Presses Get Started on a fresh StartActivity, requires that activity to finish, and returns
     * the class it opened, so each call shows the route that the current preference and flags
     * choose.
     */
    private fun getStartedLeadsTo(): String {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Seven seconds of posted main-looper work run first, so whatever StartActivity schedules
        // has happened before the click.
        idle(7)
        start.findViewById<View>(R.id.getStarted).performClick()
        assertTrue(start.isFinishing)
        return shadowOf(start).nextStartedActivity.component!!.className
    }

    /**
     * Writes the flag that opening MainActivity sets (setupFollowsTheSystemState checks it), so
     * StartActivity treats setup as already seen; commit, unlike apply, has finished the write
     * before the next start reads it.
     */
    private fun setupOpenedBefore() {
        app.getSharedPreferences("finish", Context.MODE_PRIVATE).edit().putBoolean("finishValue", true).commit()
    }

    /**
     * Lists SimpleIME as an enabled keyboard without making it the current one.
     */
    private fun enableKeyboard() {
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        shadowOf(imm).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(app.packageName, SimpleIME::class.java.name, "Tamil", null))
        )
    }

    /**
     * Makes SimpleIME the current keyboard by writing its component into the secure setting, as
     * package and class joined by a slash.
     */
    private fun makeKeyboardCurrent() {
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            ComponentName(app, SimpleIME::class.java).flattenToString()
        )
    }

    @Test
    fun startRoutesByFirstRunAndKeyboardFlags() {
        // On a first run Get Started opens setup, and once setup has been opened it opens home.
        // With fromDictionary and fromTheme both set, the dictionary wins and only its flag is
        // cleared, so the next start goes to themes and clears that flag too.
        assertEquals(MainActivity::class.java.name, getStartedLeadsTo())
        setupOpenedBefore()
        assertEquals(HomeScreenActivity::class.java.name, getStartedLeadsTo())
        StartActivity.fromDictionary = true
        StartActivity.fromTheme = true
        assertEquals(DictionaryActivity::class.java.name, getStartedLeadsTo())
        assertFalse(StartActivity.fromDictionary)
        assertEquals(ThemesActivity::class.java.name, getStartedLeadsTo())
        assertFalse(StartActivity.fromTheme)
    }

    @Test
    fun setupFollowsTheSystemState() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val setup = controller.get()
        val button = setup.findViewById<View>(R.id.setting_button)
        val text = setup.findViewById<TextView>(R.id.setting_text)
        // opening setup is remembered for the next start
        assertTrue(app.getSharedPreferences("finish", Context.MODE_PRIVATE).getBoolean("finishValue", false))
        assertEquals(setup.getString(R.string.settingTxt), text.text.toString())

        // In the first state the button asks for the microphone permission, which Robolectric
        // records as a started ACTION_REQUEST_PERMISSIONS activity.
        button.performClick()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(setup).lastRequestedPermission.requestedPermissions.single())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(setup).nextStartedActivity.action)
        // Robolectric never answers a permission request itself, so the test grants the permission
        // on the shadow and delivers the result by hand with code 101. Setup then opens the input
        // method settings and starts MyService.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        setup.onRequestPermissionsResult(101, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(setup).nextStartedActivity.action)
        assertEquals(MyService::class.java.name, shadowOf(setup).nextStartedService.component!!.className)

        enableKeyboard()
        // Pausing and resuming, as on return from system settings, makes the screen read the
        // keyboard state again.
        controller.pause().resume()
        assertEquals(setup.getString(R.string.enableTxt), text.text.toString())
        // step 2 asks the system for its keyboard picker: no screen or service of the app's
        button.performClick()
        assertNull(shadowOf(setup).nextStartedActivity)
        assertNull(shadowOf(setup).nextStartedService)

        makeKeyboardCurrent()
        controller.pause().resume()
        assertEquals(setup.getString(R.string.disableTxt), text.text.toString())
        // With SimpleIME current, an input-method-changed broadcast sends setup on to home; idle()
        // delivers the broadcast from the main looper.
        setup.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle()
        assertEquals(HomeScreenActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)

        // When setup was reached at first run, back offers the rate dialog rather than leaving.
        setup.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun backFromSetupOpenedAtHomeLeaves() {
        // The flag is set before the build, so setup sees it on creation: the toolbar arrow shows
        // and finishes the screen with no rate dialog.
        MainActivity.settingButtonPressedFromHomeScreenActivity = true
        val setup = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, setup.findViewById<View>(R.id.toolbar_back).visibility)
        setup.findViewById<View>(R.id.toolbar_back).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(setup.isFinishing)
    }

    @Test
    fun serviceBringsSetupBackOnceTheKeyboardIsEnabled() {
        // The service keeps checking over time. Two seconds pass with nothing started while the
        // keyboard is off. Within a second of the keyboard being enabled, the service reopens
        // MainActivity with ACTION_STARTED_FROM_SERVICE and stops itself.
        val controller = Robolectric.buildService(MyService::class.java).create().startCommand(0, 1)
        idle(2)
        assertNull(shadowOf(app).nextStartedActivity)
        enableKeyboard()
        idle(1)
        val back = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals(MainActivity.ACTION_STARTED_FROM_SERVICE, back.action)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    @Test
    fun homeOpensEachFeatureSharesAndRates() {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        val screens = mapOf(
            R.id.conversation_image to SpeakAndTranslateActivity::class.java,
            R.id.textTranslate_image to TranslatorActivity::class.java,
            R.id.dictionary_image to DictionaryActivity::class.java,
            R.id.theme_image to ThemesActivity::class.java,
            R.id.keyboardsetting_img to MainActivity::class.java,
        )
        // Each click's intent is taken off the queue before the next click, so a button that opens
        // nothing or the wrong screen fails at its own entry.
        for ((button, screen) in screens) {
            home.findViewById<View>(button).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        assertTrue(MainActivity.settingButtonPressedFromHomeScreenActivity)
        home.findViewById<View>(R.id.share_Image).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(home.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT))
        home.findViewById<View>(R.id.crown_image).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)
    }

    /**
     * Shows the rating dialog directly on a fresh home screen, sets the stars and submits. Home is
     * returned so its shadow and preferences show the outcome.
     */
    private fun rate(stars: Float): Activity {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        RateDialog(home).createRateUsDialog(false)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<MaterialRatingBar>(R.id.RatingBar).rating = stars
        dialog.findViewById<View>(R.id.submitRating).performClick()
        return home
    }

    private fun rated(activity: Activity) =
        activity.getSharedPreferences("tamilkeyboard", Context.MODE_PRIVATE).getBoolean("isRateCompleted", false)

    @Test
    fun fiveStarsOpenTheStorePage() {
        // Five stars open the store page for this package, record the rating and close the dialog.
        val home = rate(5f)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + home.packageName, store.dataString)
        assertTrue(rated(home))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun twoStarsOpenTheFeedbackMail() {
        // Two stars start a send intent for the package com.google.android.gm and also record the
        // rating.
        val home = rate(2f)
        val mail = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("com.google.android.gm", mail.`package`)
        assertTrue(rated(home))
    }

    @Test
    fun noStarsAskForARating() {
        // With no stars, submit only raises a toast: nothing starts, nothing is stored and the
        // dialog stays open.
        val home = rate(0f)
        assertEquals("Please select a rating first", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
        assertFalse(rated(home))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun backOnHomeRatesFirstThenOffersExit() {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        home.onBackPressed()
        val rateDialog = ShadowDialog.getLatestDialog()
        assertTrue(rateDialog is RateDialog)
        // While unrated, back offers the rate dialog, and Not now finishes home.
        rateDialog.findViewById<View>(R.id.notNowButton).performClick()
        assertTrue(home.isFinishing)

        val again = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        // The flag is written after this activity was created, so it is read when back is pressed;
        // with rating done, back offers the exit sheet instead.
        again.getSharedPreferences("tamilkeyboard", Context.MODE_PRIVATE).edit().putBoolean("isRateCompleted", true).commit()
        again.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit is ExitBottomDialog)
        // No only closes the sheet; back again shows the sheet, and Yes finishes the activity.
        exit.findViewById<Button>(R.id.bottomDialogNoBtn).performClick()
        assertFalse(exit.isShowing)
        assertFalse(again.isFinishing)
        again.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.bottomDialogYesBtn).performClick()
        assertTrue(again.isFinishing)
    }
}
