/*
 * Drives DictionaryActivity against the servers TestSupport starts, through the search field, the
 * search button, the mic and two RecyclerViews: one of meaning pages and one of dots. open gives
 * every test a fresh screen and caches its views. search waits for progressBar2 to go GONE, so it
 * returns once the lookup has ended, whether or not a word was found. page scrolls to a position
 * and lays out the list before it asks for a view holder, and turnTo does the same with a smooth
 * scroll to drive the dots.
 */
package com.Lantavel.TamilKeyboard

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.TamilKeyboard.TestSupport.idle
import com.Lantavel.TamilKeyboard.TestSupport.waitFor
import com.Lantavel.TamilKeyboard.activity.DictionaryActivity
import com.Lantavel.TamilKeyboard.adapter.dots_adapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** The dictionary screen through the WordNet dictionary server. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    private lateinit var screen: DictionaryActivity
    private lateinit var input: EditText
    private lateinit var pages: RecyclerView

    @Before
    fun open() {
        TestSupport.startServers()
        screen = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        input = screen.findViewById(R.id.inputText)
        pages = screen.findViewById(R.id.data_rv)
    }

    private fun search(word: String) {
        input.setText(word)
        screen.findViewById<View>(R.id.search).performClick()
        waitFor { screen.findViewById<View>(R.id.progressBar2).visibility == View.GONE }
    }

    private fun page(position: Int): View {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the list scrolls and lays out first, and !! fails loudly otherwise.
        pages.scrollToPosition(position)
        TestSupport.layOut(pages, 480, 720)
        return pages.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aWordShowsPagesOfMeanings() {
        search("house")
        assertEquals(View.VISIBLE, pages.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ivPlaceholder).visibility)
        // "house" yields two meanings, noun and verb, so the pages and the dots both count 2.
        assertEquals(2, pages.adapter!!.itemCount)
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.dots_rv).adapter!!.itemCount)
        val noun = page(0)
        assertEquals("noun", noun.text(R.id.part_of_speech))
        assertTrue(noun.text(R.id.definition).contains("a dwelling that serves as living quarters for one or more families"))
        assertTrue(noun.text(R.id.example).contains("he has a house on Cape Cod"))
        // Synonyms are split across two columns, so both are joined before searching for "firm".
        val synonyms = noun.text(R.id.left_syno) + noun.text(R.id.right_syno)
        assertTrue(synonyms.contains("firm"))
        assertEquals("verb", page(1).text(R.id.part_of_speech))

        // The tap speaks the page's definition through the screen's engine, the last TextToSpeech
        // created.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        noun.findViewById<View>(R.id.definition_heading).performClick()
        assertEquals(noun.text(R.id.definition), shadowOf(tts).lastSpokenText)

        // Emptying the field alone, with no search, hides the pages and brings the placeholder
        // back.
        input.setText("")
        assertEquals(View.GONE, pages.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivPlaceholder).visibility)
    }

    @Test
    fun anUnknownWordIsNotFound() {
        search("qwzxvbk")
        assertEquals("No Word Found", ShadowToast.getTextOfLatestToast())
        // An unknown word shows a toast and leaves the placeholder in place of the pages.
        assertEquals(View.GONE, pages.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivPlaceholder).visibility)
    }

    @Test
    fun blankInputAsksForAWord() {
        // Whitespace-only input counts as blank, so no lookup starts and the progress bar stays
        // hidden.
        input.setText("  ")
        screen.findViewById<View>(R.id.search).performClick()
        assertEquals("Write Some Word First", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar2).visibility)
    }

    @Test
    fun voiceSearchLooksUpTheFirstWord() {
        input.setText("")
        screen.findViewById<View>(R.id.micButton).performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        assertEquals("en-US", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("garden party")))
        // Only the first word of the first result is kept: "garden party" becomes "garden".
        assertEquals("garden", input.text.toString())
        // The lookup starts on its own after the result arrives, so waitFor watches the pages
        // instead of going through search.
        waitFor { pages.visibility == View.VISIBLE }
        idle()
        assertEquals("noun", page(0).text(R.id.part_of_speech))
    }

    /** Taps page 0's definition heading and checks that a live engine speaks the definition. */
    private fun assertHeadingSpoken() {
        val noun = page(0)
        noun.findViewById<View>(R.id.definition_heading).performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(noun.text(R.id.definition), tts.lastSpokenText)
    }

    @Test
    @Config(shadows = [SpeakingTextToSpeech::class])
    fun speechStillWorksAfterALookupOrTheMicCutsItShort() {
        // Speech is checked after a found word, after a second word, after a not-found word
        // followed by a new lookup, and after a voice search.
        search("house")
        assertHeadingSpoken()
        search("garden")
        assertHeadingSpoken()
        search("qwzxvbk")
        search("house")
        assertHeadingSpoken()
        // the field emptied by hand hides the pages but leaves the speech playing
        input.setText("")
        screen.findViewById<View>(R.id.micButton).performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("garden")))
        waitFor { pages.visibility == View.VISIBLE }
        assertHeadingSpoken()
    }

    /**
     * The cast exposes selected_pos, the position that the dots mark.
     */
    private fun dots() = screen.findViewById<RecyclerView>(R.id.dots_rv).adapter as dots_adapter

    /** Swipes to the page and lets the list settle there. */
    private fun turnTo(position: Int) {
        // Laying out first gives the list a size to scroll within; idle(2) lets the smooth scroll
        // finish and the dots catch up.
        TestSupport.layOut(pages, 480, 720)
        pages.smoothScrollToPosition(position)
        idle(2)
    }

    @Test
    fun theDotsFollowThePagesOfEachSearch() {
        search("house")
        turnTo(1)
        assertEquals(1, dots().selected_pos)
        search("garden")
        // A new search puts the dots back on page 0, even though the previous word was left on
        // page 1.
        assertEquals(0, dots().selected_pos)
        turnTo(1)
        assertEquals(1, dots().selected_pos)
    }
}

/** A text-to-speech engine that is speaking from its last speak until it is stopped, as a bound engine is. */
@Implements(TextToSpeech::class)
class SpeakingTextToSpeech : ShadowTextToSpeech() {
    /**
     * isSpeaking is true from the first speak until stop is called, so code that asks before
     * speaking sees a busy engine.
     */
    @Implementation
    protected fun isSpeaking(): Boolean = lastSpokenText != null && !isStopped
}
