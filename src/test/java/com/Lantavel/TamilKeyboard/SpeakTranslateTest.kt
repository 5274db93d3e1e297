/*
 * Robolectric tests for SpeakAndTranslateActivity, where each recognised phrase becomes a record
 * in the rvTranslation list holding the phrase and its translation. speak plays the speech
 * recognizer by answering the activity's recognition request with the given phrases. Translations
 * come back from the TranslationServer on HTTP threads, so tests wait on the adapter's count with
 * waitFor, then read rows through row, which lays the list out first. The static
 * SimpleIME.currentSpeakTranslate flag and the Translation.URL_PROPERTY system property are shared
 * with other code.
 */
package com.Lantavel.TamilKeyboard

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.TamilKeyboard.TestSupport.waitFor
import com.Lantavel.TamilKeyboard.activity.SpeakAndTranslateActivity
import com.Lantavel.TamilKeyboard.dialogs.DeleteSuccess
import com.Lantavel.TamilKeyboard.ime.SimpleIME
import com.Lantavel.TamilKeyboard.utils.Translation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Speak and translate: recognised speech from either mic becomes a translated record. */
@RunWith(RobolectricTestRunner::class)
class SpeakTranslateTest {
    private lateinit var screen: SpeakAndTranslateActivity
    private lateinit var list: RecyclerView

    @Before
    fun open() {
        // Starts the local HTTP servers the first time any test asks; later calls do nothing.
        TestSupport.startServers()
        screen = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        list = screen.findViewById(R.id.rvTranslation)
    }

    /** Taps a mic, checks the language it listens in, and answers with what was "heard". */
    private fun speak(mic: Int, language: String, heard: List<String>) {
        screen.findViewById<View>(mic).performClick()
        // Reading nextStartedActivityForResult removes the request, and receiveResult routes the
        // answer to onActivityResult by matching that same intent. An empty list models
        // recognition that heard nothing.
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        assertEquals(language, asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, ArrayList(heard)))
    }

    private fun row(position: Int): View {
        // RecyclerView creates view holders only during layout, so the list is laid out first. A
        // row that is not laid out gives null and fails on !!.
        TestSupport.layOut(list, 480, 1600)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun bothMicsAddTranslatedRecords() {
        // Opening the screen sets the keyboard's static flag. The default pair is Tamil to
        // English, and the placeholder shows while the list is empty.
        assertTrue(SimpleIME.currentSpeakTranslate)
        assertEquals("Tamil", screen.findViewById<Spinner>(R.id.leftSpinner).selectedItem)
        assertEquals("English", screen.findViewById<Spinner>(R.id.rightSpinner).selectedItem)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivPlaceholder).visibility)

        speak(R.id.mic_speak_and_translate, "ta", listOf("வணக்கம்"))
        waitFor { list.adapter!!.itemCount == 1 }
        val first = row(0)
        assertEquals("Tamil", first.text(R.id.translatorItemHeadingLeft))
        assertEquals("வணக்கம்", first.text(R.id.translatorItemTextLeft))
        assertEquals("English", first.text(R.id.translatorItemHeadingRight))
        assertEquals("vanakkam", first.text(R.id.translatorItemTextRight))
        assertEquals(R.drawable.tamil, shadowOf(first.findViewById<android.widget.ImageView>(R.id.flag_inp).drawable).createdFromResId)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ivPlaceholder).visibility)

        // The second mic listens in en-US, and its record puts Tamil, the target, on the right, so
        // the right side always holds the translation.
        speak(R.id.mic_conversation_2, "en-US", listOf("kamal"))
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("Tamil", row(1).text(R.id.translatorItemHeadingRight))
        assertEquals("கஅமஅல", row(1).text(R.id.translatorItemTextRight))

        // Recognition that heard nothing adds no record.
        speak(R.id.mic_speak_and_translate, "ta", emptyList())
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun theSwitcherSwapsTheMicsLanguages() {
        // After one switch, the left mic listens in en-US and translates into Tamil.
        screen.findViewById<View>(R.id.switcherConversation).performClick()
        speak(R.id.mic_speak_and_translate, "en-US", listOf("kamal"))
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("கஅமஅல", row(0).text(R.id.translatorItemTextRight))
    }

    @Test
    fun aRecordCopiesSharesSpeaksAndDeletes() {
        speak(R.id.mic_speak_and_translate, "ta", listOf("வணக்கம்"))
        waitFor { list.adapter!!.itemCount == 1 }
        val record = row(0)
        // Tapping the card reveals the record's action row; each action below works on the
        // translated text.
        record.findViewById<View>(R.id.cardViewItem).performClick()
        assertEquals(View.VISIBLE, record.findViewById<View>(R.id.actions).visibility)

        record.findViewById<View>(R.id.copyTranslateItem).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("vanakkam", clipboard.primaryClip!!.getItemAt(0).text.toString())

        record.findViewById<View>(R.id.shareTranslateItem).performClick()
        // Unlike the share in TranslatorTest, this text is read from the started intent itself,
        // with no chooser around it.
        assertEquals("vanakkam", shadowOf(screen).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))

        record.findViewById<View>(R.id.speakTranslateItem).performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("vanakkam", tts.lastSpokenText)
        assertEquals("en-US", tts.currentLanguage.toLanguageTag())

        // Delete empties the list, shows DeleteSuccess and brings the placeholder back.
        record.findViewById<View>(R.id.deleteTranslateItem).performClick()
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(ShadowDialog.getLatestDialog() is DeleteSuccess)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivPlaceholder).visibility)
    }

    @Test
    fun aFailedTranslationAddsNothingAndStopsWaiting() {
        val service = System.getProperty(Translation.URL_PROPERTY)
        // Points the app's translation requests at a local address the test expects nothing to
        // answer, so the request fails. The property is restored in finally, but only after
        // waitFor has seen the toast, so the failing request has finished before other code reads
        // the property.
        System.setProperty(Translation.URL_PROPERTY, "http://127.0.0.1:9")
        try {
            speak(R.id.mic_speak_and_translate, "ta", listOf("வணக்கம்"))
            waitFor { ShadowToast.getTextOfLatestToast() != null }
        } finally {
            System.setProperty(Translation.URL_PROPERTY, service)
        }
        assertEquals("Translation failed, please check your connection", ShadowToast.getTextOfLatestToast())
        // The latest dialog is no longer showing, and no record was added.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun leavingTheScreenClearsTheKeyboardFlag() {
        // A second instance, once paused, clears the flag, because the flag is static and shared
        // by every instance.
        Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().pause()
        assertFalse(SimpleIME.currentSpeakTranslate)
    }
}
