/*
 * Runs SimpleIME the way the system does, against an EditText in a bare activity, and reads every
 * result back from the editor's text or the input view. SimpleIME keeps its mode flags in static
 * fields, and the app caches its preferences for the process, so reset clears both before each
 * test. startInput must run before any key press or click. It creates the service, builds the
 * input view, calls the hidden doStartInput to attach the editor's connection and EditorInfo, then
 * calls onStartInputView. The EditorInfo package name decides things such as whether the banner
 * may show.
 */
package com.Lantavel.TamilKeyboard

import android.app.Activity
import android.content.Context
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.PopupWindow
import com.Lantavel.TamilKeyboard.TestSupport.app
import com.Lantavel.TamilKeyboard.TestSupport.idle
import com.Lantavel.TamilKeyboard.activity.StartActivity
import com.Lantavel.TamilKeyboard.config.RemoteAdDetails
import com.Lantavel.TamilKeyboard.config.RemoteAdSettings
import com.Lantavel.TamilKeyboard.config.RemoteConfigData
import com.Lantavel.TamilKeyboard.activity.ThemesActivity
import com.Lantavel.TamilKeyboard.activity.TranslatorActivity
import com.Lantavel.TamilKeyboard.ime.SimpleIME
import com.Lantavel.TamilKeyboard.utils.prefs
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

/** The keyboard service through its input path: an editor's input connection and EditorInfo. */
@RunWith(RobolectricTestRunner::class)
class KeyboardTest {
    private lateinit var ime: SimpleIME
    private lateinit var editor: EditText

    @Before
    fun reset() {
        // These flags are static, so a value set by one test, such as currentActivityDictionary,
        // would otherwise change which layout the next test starts on.
        SimpleIME.currentActivityText = false
        SimpleIME.currentActivityDictionary = false
        SimpleIME.currentSpeakTranslate = false
        SimpleIME.currentTheme = false
        StartActivity.fromTranslator = false
        RemoteConfigData.remoteAdSettings = RemoteAdSettings()
        // the app caches its preferences for the whole process; each test has a new application
        prefs = null
    }

    /** Starts input in an editor of the app named packageName, as the system does. */
    private fun startInput(packageName: String = "com.example.notes") {
        // Giving the window focus lets requestFocus below make the editor the focused view that
        // the input connection comes from.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
        editor = EditText(activity)
        activity.setContentView(editor)
        editor.requestFocus()
        ime = Robolectric.buildService(SimpleIME::class.java).create().get()
        val info = EditorInfo().apply { this.packageName = packageName }
        val connection = editor.onCreateInputConnection(info)
        // The input view is built before input starts, so onStartInputView has a view to
        // configure.
        ime.onCreateInputView()
        // doStartInput is not public, so it is called through reflection to attach the connection
        // and EditorInfo; false marks a fresh start rather than a restart.
        InputMethodService::class.java.getDeclaredMethod(
            "doStartInput", InputConnection::class.java, EditorInfo::class.java, Boolean::class.javaPrimitiveType
        ).apply { isAccessible = true }.invoke(ime, connection, info, false)
        ime.onStartInputView(info, false)
    }

    /**
     * The code is passed both as the primary code and as the only entry of the codes array, like a
     * key with no alternates.
     */
    private fun key(code: Int) = ime.onKey(code, intArrayOf(code))

    /**
     * Joins every non-null key label, so a layout is recognised by its first characters, such as
     * அஆஇ or qwe.
     */
    private fun labels(): String = ime.kv.keyboard.keys.mapNotNull { it.label }.joinToString("")

    private fun typed() = editor.text.toString()

    @Test
    fun typingReachesTheEditor() {
        startInput()
        // Letters and space are committed straight into the editor, so no idle is needed before
        // reading the text.
        assertTrue(labels().startsWith("அஆஇ"))
        key('வ'.code)
        key('ண'.code)
        key(' '.code)
        assertEquals("வண ", typed())
        // delete and enter reach the editor as key events
        key(Keyboard.KEYCODE_DELETE)
        idle()
        assertEquals("வண", typed())
        // -99 brings up the qwe layout. Shift applies to one letter only, so "a" becomes "A" and
        // "b" after the second shift stays lower case.
        key(-99)
        key(Keyboard.KEYCODE_SHIFT)
        key('a'.code)
        key(Keyboard.KEYCODE_SHIFT)
        key('b'.code)
        assertEquals("வணAb", typed())
        // A multi-line editor turns DONE into an enter key that inserts a newline.
        editor.setSingleLine(false)
        key(Keyboard.KEYCODE_DONE)
        idle()
        assertEquals("வணAb\n", typed())
    }

    @Test
    fun layoutKeysMoveAmongTheSixLayouts() {
        startInput()
        val seen = mutableListOf<String>()
        // Each code acts on the layout the previous code left. From Tamil, -99 gives qwe,
        // MODE_CHANGE gives 123, -2232 gives ~`|, 786 returns to qwe and -909 returns to Tamil.
        // Then -20 gives 123, -232 gives ~`|, -211 gives 123 and -886 returns to Tamil.
        for (code in listOf(-99, Keyboard.KEYCODE_MODE_CHANGE, -2232, 786, -909, -20, -232, -211, -886)) {
            key(code)
            seen += labels().take(3)
        }
        assertEquals(listOf("qwe", "123", "~`|", "qwe", "அஆஇ", "123", "~`|", "123", "அஆஇ"), seen)
        // the symbol layouts lead back to their own language
        key(-20)
        // After -20 the அ key carries -886, the code that returned to Tamil in the walk above.
        assertEquals(-886, ime.kv.keyboard.keys.first { it.label == "அ" }.codes[0])
    }

    @Test
    fun theDictionaryStartsOnEnglish() {
        // The flag is set before input starts, so the first layout is qwe instead of அஆஇ.
        SimpleIME.currentActivityDictionary = true
        startInput()
        assertTrue(labels().startsWith("qwe"))
    }

    @Test
    fun voiceTypingCommitsTheResult() {
        startInput()
        // On the Tamil layout the mic asks for "ta". A result is committed with a space on each
        // side, " vanakkam ", and the listening animation is hidden.
        ime.kv.rootView.findViewById<View>(R.id.mic).performClick()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("ta", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertEquals(View.VISIBLE, ime.kv.rootView.findViewById<View>(R.id.animation_layout).visibility)
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("vanakkam"))
        })
        assertEquals(" vanakkam ", typed())
        assertEquals(View.GONE, ime.kv.rootView.findViewById<View>(R.id.animation_layout).visibility)

        // After -99 switches to qwe, the same mic asks for "en".
        key(-99)
        ime.kv.rootView.findViewById<View>(R.id.mic).performClick()
        val second = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("en", second.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // each tap's recognizer replaces the last one, and the last goes with the service
        assertTrue(recognizer.isDestroyed)
        ime.onDestroy()
        assertTrue(second.isDestroyed)
    }

    @Test
    fun theTranslationToggleHoldsVoiceResultsBack() {
        startInput()
        // After 1100 the recognised text is held back from the editor, which stays empty.
        key(1100)
        ime.kv.rootView.findViewById<View>(R.id.mic).performClick()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("vanakkam"))
        })
        assertEquals("", typed())
    }

    @Test
    fun voiceTypingNeedsANetwork() {
        startInput()
        // Going offline after input has started is enough: the mic checks the network at the tap.
        TestSupport.setOnline(false)
        ime.kv.rootView.findViewById<View>(R.id.mic).performClick()
        assertEquals("no internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theEmojiPanelTypesAnEmoji() {
        startInput()
        editor.setText("ab")
        editor.setSelection(1)
        // With the cursor between "a" and "b", 787 opens the emoji popup. Grid position 2 inserts
        // 😂 at the cursor, which is two UTF-16 units, so the selection moves from 1 to 3.
        key(787)
        val popup: PopupWindow = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        // Searches the popup's view tree depth-first for the first GridView.
        fun find(view: View): GridView? = view as? GridView
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val grid = find(popup.contentView)!!
        grid.performItemClick(null, 2, 2)
        assertEquals("a😂b", typed())
        assertEquals(3, editor.selectionStart)
    }

    @Test
    fun toolbarShortcutsOpenTheirScreen() {
        startInput()
        // With currentSpeakTranslate false, the translate button goes through StartActivity and
        // sets fromTranslator. The started intents are read from the application because the
        // service starts them.
        ime.kv.rootView.findViewById<View>(R.id.translate_btn).performClick()
        val viaStart = shadowOf(app).nextStartedActivity
        assertEquals(StartActivity::class.java.name, viaStart.component!!.className)
        assertTrue(StartActivity.fromTranslator)

        // With the flag set, the same button opens TranslatorActivity directly.
        SimpleIME.currentSpeakTranslate = true
        ime.kv.rootView.findViewById<View>(R.id.translate_btn).performClick()
        assertEquals(TranslatorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        ime.kv.rootView.findViewById<View>(R.id.theme).performClick()
        assertEquals(ThemesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBannerShowsOnlyWhereItIsAllowed() {
        // The banner frame is hidden for the browser package, shown for another app once the
        // banner loads, and hidden again when keyboardBanner is 0 or the device is offline.
        startInput("com.android.chrome")
        assertEquals(View.GONE, ime.kv.rootView.findViewById<View>(R.id.mainFrame).visibility)
        startInput("com.example.notes")
        idle()
        val banner = ime.kv.rootView.findViewById<FrameLayout>(R.id.adContainerView)
        assertEquals(View.VISIBLE, ime.kv.rootView.findViewById<View>(R.id.mainFrame).visibility)
        assertTrue(banner.getChildAt(0) is AdView)
        // The banner's only text names its unit id, which shows that the keyboard used banner_id.
        assertTrue(TestSupport.texts(banner).single().contains(app.getString(R.string.banner_id)))
        RemoteConfigData.remoteAdSettings = RemoteAdSettings(keyboardBanner = RemoteAdDetails(0))
        startInput("com.example.notes")
        assertEquals(View.GONE, ime.kv.rootView.findViewById<View>(R.id.mainFrame).visibility)
        // Settings go back to their defaults first, so only the network state hides the banner in
        // the last case.
        RemoteConfigData.remoteAdSettings = RemoteAdSettings()
        TestSupport.setOnline(false)
        startInput("com.example.notes")
        assertEquals(View.GONE, ime.kv.rootView.findViewById<View>(R.id.mainFrame).visibility)
    }

    @Test
    fun anAppliedThemeShowsOnTheNextInputView() {
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        val rows = themes.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvThemes)
        TestSupport.layOut(rows, 480, 4000)
        assertEquals(5, rows.adapter!!.itemCount)
        val dark = rows.findViewHolderForAdapterPosition(2)!!.itemView
        // Applying row 2 stores THEME_POS 2 in mySharedPrefs.
        dark.findViewById<android.widget.Button>(R.id.themeApplyBtn).performClick()
        assertEquals(2, app.getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE).getInt("THEME_POS", 0))
        // Laying out again rebinds the rows so that the button shows "Applied", and a second tap
        // only shows a message.
        TestSupport.layOut(rows, 480, 4000)
        val applied = rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.widget.Button>(R.id.themeApplyBtn)
        assertEquals("Applied", applied.text.toString())
        applied.performClick()
        idle()
        assertTrue(TestSupport.texts(themes.window.decorView).contains("Theme already applied"))

        // The next startInput picks up THEME_POS 2: keyboardBlack is shown with keys, and
        // keyboard_art is hidden.
        startInput()
        val black = ime.kv.rootView.findViewById<KeyboardView>(R.id.keyboardBlack)
        assertTrue(ime.kv === black)
        assertEquals(View.VISIBLE, black.visibility)
        assertEquals(View.GONE, ime.kv.rootView.findViewById<View>(R.id.keyboard_art).visibility)
        assertFalse(labels().isEmpty())
    }
}
