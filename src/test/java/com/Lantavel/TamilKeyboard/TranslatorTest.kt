/*
 * Robolectric tests for TranslatorActivity's text translation, its result actions and its language
 * switcher, with answers from the TranslationServer that TestSupport starts. The activity
 * controller is kept so a test can take the screen through pause, stop and destroy. translate
 * fills the input and presses the translate button. The answer arrives on an HTTP thread, so tests
 * poll with waitFor until the result field is filled.
 */
package com.Lantavel.TamilKeyboard

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.Lantavel.TamilKeyboard.TestSupport.idle
import com.Lantavel.TamilKeyboard.TestSupport.waitFor
import com.Lantavel.TamilKeyboard.activity.TranslatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Text translation through the stand-in translation server. */
@RunWith(RobolectricTestRunner::class)
class TranslatorTest {
    /**
     * Kept for the lifecycle calls at the end of translatesAndActsOnTheResult.
     */
    private lateinit var controller: ActivityController<TranslatorActivity>
    private lateinit var screen: TranslatorActivity
    private lateinit var input: EditText
    private lateinit var result: EditText

    @Before
    fun open() {
        TestSupport.startServers()
        controller = Robolectric.buildActivity(TranslatorActivity::class.java).setup()
        screen = controller.get()
        // Runs whatever the activity posted to the main looper during setup before any view is
        // read.
        idle()
        input = screen.findViewById(R.id.editTextTranslate)
        result = screen.findViewById(R.id.resultTextView)
    }

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Gives the drawable resource the flag image was loaded from, so flags compare as resource
     * ids.
     */
    private fun flag(id: Int) = shadowOf(screen.findViewById<ImageView>(id).drawable).createdFromResId

    private fun translate(text: String) {
        input.setText(text)
        screen.findViewById<View>(R.id.translate_btn).performClick()
    }

    @Test
    fun translatesAndActsOnTheResult() {
        assertEquals("Tamil", text(R.id.inputLanguageNameTT))
        assertEquals("English", text(R.id.outputLangauageNameTT))
        assertEquals(R.drawable.tamil, flag(R.id.flag_inp_textTranslate))
        assertEquals(R.drawable.english, flag(R.id.flag_out_textTranslate))

        translate("வணக்கம்")
        waitFor { result.text.isNotEmpty() }
        assertEquals("vanakkam", result.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ResultLayoutTextTranslate).visibility)

        screen.findViewById<View>(R.id.copy_btn).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("vanakkam", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Share wraps the text intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        screen.findViewById<View>(R.id.share_btn).performClick()
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("vanakkam", share.getStringExtra(Intent.EXTRA_TEXT))

        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Robolectric never calls the engine's init listener itself, so the test reports SUCCESS
        // as an engine would before the speak button is used.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        screen.findViewById<View>(R.id.speak_btn).performClick()
        assertEquals("vanakkam", shadowOf(tts).lastSpokenText)
        assertEquals("en-US", shadowOf(tts).currentLanguage.toLanguageTag())

        // Delete clears both fields and hides the result area.
        screen.findViewById<View>(R.id.delete_btn).performClick()
        assertEquals("", input.text.toString())
        assertEquals("", result.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ResultLayoutTextTranslate).visibility)

        // leaving the screen releases the engine
        controller.pause().stop().destroy()
        assertTrue(shadowOf(tts).isShutdown)
    }

    @Test
    fun theSwitcherSwapsTheLanguagesAndClears() {
        input.setText("hello")
        // The switcher swaps the pair and clears the input; idle() runs any posted work before the
        // names are checked.
        screen.findViewById<View>(R.id.switcher).performClick()
        idle()
        assertEquals("English", text(R.id.inputLanguageNameTT))
        assertEquals("Tamil", text(R.id.outputLangauageNameTT))
        assertEquals("", input.text.toString())
        translate("kamal")
        waitFor { result.text.isNotEmpty() }
        assertEquals("கஅமஅல", result.text.toString())
    }

    @Test
    fun emptyAndOverlongTextAreRefused() {
        // Text that is only whitespace counts as empty. The limit is inclusive: 5001 characters
        // are refused with a toast, while exactly 5000 are accepted. The result area is checked
        // straight after the click, before any answer arrives.
        translate("   ")
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast())
        translate("a".repeat(5001))
        assertEquals("Only 5000 characters are allowed", ShadowToast.getTextOfLatestToast())
        translate("a".repeat(5000))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ResultLayoutTextTranslate).visibility)
    }
}
