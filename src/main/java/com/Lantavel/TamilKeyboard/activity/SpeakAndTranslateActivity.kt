/*
 * Each mic button starts the system speech recogniser in its spinner's language, using its own
 * request code. onActivityResult takes the first recognised phrase, builds a pending record and
 * asks Translation for the other spinner's language. translationCompleted fills in the translation
 * and appends the record, its two flags and its two language names to five parallel lists that the
 * adapter reads; a delete removes the same index from all five. SimpleIME.currentSpeakTranslate is
 * true while the screen is resumed and false once it pauses or is destroyed. The text-to-speech
 * engine is made in onCreate and shut down in onDestroy.
 */
package com.Lantavel.TamilKeyboard.activity

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lantavel.TamilKeyboard.Models.Languages
import com.Lantavel.TamilKeyboard.Models.TranslateRecord
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.adapter.TranslatorAdaptor
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.Lantavel.TamilKeyboard.databinding.ActivitySpeakAndTranaslateBinding
import com.Lantavel.TamilKeyboard.dialogs.DeleteSuccess
import com.Lantavel.TamilKeyboard.dialogs.ProgressDialog
import com.Lantavel.TamilKeyboard.ime.SimpleIME
import com.Lantavel.TamilKeyboard.utils.SpinnerLanguageManager
import com.Lantavel.TamilKeyboard.utils.Translation
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Locale

/**
 * Conversation screen: each mic listens in its side's language, and what it hears is translated
 * into the other side's language and added to the list.
 */
class SpeakAndTranslateActivity : BaseActivity(), TranslatorAdaptor.ITranslateClick,
    Translation.TranslationComplete {
    private lateinit var binding: ActivitySpeakAndTranaslateBinding
    private lateinit var adapter: TranslatorAdaptor
    private lateinit var progressDialog: ProgressDialog
    private var tts: TextToSpeech? = null
    private var languages: List<Languages> = emptyList()
    private val records = ArrayList<TranslateRecord>()
    /**
     * imagesInp, imagesOut, headingInp and headingOut run parallel to records: index i of each
     * list belongs to record i. Every add and every remove must therefore touch all five lists, or
     * the adapter pairs a record with another record's flags and headings.
     */
    private val imagesInp = ArrayList<Int>()
    private val imagesOut = ArrayList<Int>()
    private val headingInp = ArrayList<String>()
    private val headingOut = ArrayList<String>()
    /** The record whose translation is awaited. */
    private var pendingRecord: TranslateRecord? = null
    private var currentNativeAd: NativeAd? = null
    private val buttonClick = AlphaAnimation(5f, 0.8f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakAndTranaslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SimpleIME.currentSpeakTranslate = true
        tts = TextToSpeech(this) {}
        progressDialog = ProgressDialog(this)
        // When getLangList gives null, the list becomes empty and both spinners have no items.
        languages = SpinnerLanguageManager.getLangList(this) ?: emptyList()
        val names = languages.map { it.name }
        for (spinner in listOf(binding.leftSpinner, binding.rightSpinner)) {
            spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, names).also {
                it.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)
            }
        }
        // The starting pair is Tamil on the left and English on the right, matched by name in the
        // loaded list.
        binding.leftSpinner.setSelection(names.indexOf("Tamil"))
        binding.rightSpinner.setSelection(names.indexOf("English"))

        adapter = TranslatorAdaptor(this, records, imagesInp, imagesOut, headingInp, headingOut)
        binding.rvTranslation.layoutManager = LinearLayoutManager(this)
        binding.rvTranslation.adapter = adapter
        updatePlaceholder()
        loadAds()

        binding.micSpeakAndTranslate.setOnClickListener {
            it.startAnimation(buttonClick)
            listen(LEFT_MIC)
        }
        binding.micConversation2.setOnClickListener {
            it.startAnimation(buttonClick)
            listen(RIGHT_MIC)
        }
        binding.switcherConversation.setOnClickListener {
            it.startAnimation(buttonClick)
            // Swaps the two selections by position. Records already in the list keep the language
            // names they were created with.
            val left = binding.leftSpinner.selectedItemPosition
            binding.leftSpinner.setSelection(binding.rightSpinner.selectedItemPosition)
            binding.rightSpinner.setSelection(left)
        }
        binding.toolbarBack.setOnClickListener {
            it.startAnimation(buttonClick)
            onBackPressed()
        }
    }

    /**
     * Both sides read the spinner position at call time, so a swap applies to the next
     * recognition. The position indexes languages because the spinners list the names in the same
     * order.
     */
    private fun leftLanguage() = languages[binding.leftSpinner.selectedItemPosition]

    private fun rightLanguage() = languages[binding.rightSpinner.selectedItemPosition]

    /**
     * Turns the flag name into a drawable id at run time. getIdentifier gives 0 when no drawable
     * has that name.
     */
    private fun flagOf(language: Languages) =
        resources.getIdentifier(language.flag, "drawable", packageName)

    /** Asks the system's speech recogniser for the mic's side language. */
    private fun listen(mic: Int) {
        val language = if (mic == LEFT_MIC) leftLanguage() else rightLanguage()
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.code)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak))
        try {
            // The mic constant is also the request code, which is how onActivityResult knows which
            // side spoke. A device with no speech recogniser makes this call throw, and the user
            // gets the toast instead.
            startActivityForResult(intent, mic)
        } catch (e: Exception) {
            showToast(getString(R.string.not_supported_msg))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled recognitions and results for any other request code are ignored.
        if (resultCode != RESULT_OK || (requestCode != LEFT_MIC && requestCode != RIGHT_MIC)) return
        // A recognition with no result leaves the list as it was.
        val text = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (text.isNullOrBlank()) return
        // Example: the left mic (201), with Tamil on the left and English on the right, gives from
        // Tamil and to English; the right mic (202) gives the reverse.
        val from = if (requestCode == LEFT_MIC) leftLanguage() else rightLanguage()
        val to = if (requestCode == LEFT_MIC) rightLanguage() else leftLanguage()
        // The translation stays null until translationCompleted. A second recognition that
        // finishes before the first translation returns replaces this record.
        pendingRecord = TranslateRecord(from.name, to.name, text, null, flagOf(from), flagOf(to))
        progressDialog.showWithMessage(getString(R.string.please_wait))
        // A new Translation is made for each phrase, with this screen as its listener. The answer
        // arrives on the main thread in translationCompleted or translationFailed.
        val translation = Translation(this)
        translation.setTranslationComplete(this)
        translation.runTranslation(text, to.code, from.code)
    }

    override fun translationCompleted(translation: String, language: String) {
        progressDialog.dismiss()
        // A result that arrives with nothing pending only closes the dialog.
        val record = pendingRecord ?: return
        pendingRecord = null
        record.translateToText = translation
        records.add(record)
        // The !! cannot fail here, because onActivityResult sets both flags and both names
        // whenever it makes the record.
        imagesInp.add(record.inpFlag!!)
        imagesOut.add(record.outFlag!!)
        headingInp.add(record.translateFromLanguage!!)
        headingOut.add(record.translateToLanguage!!)
        adapter.updateList(records)
        // The newest record is at the end of the list, so this scrolls to it.
        binding.rvTranslation.scrollToPosition(records.size - 1)
        updatePlaceholder()
    }

    override fun translationFailed() {
        progressDialog.dismiss()
        pendingRecord = null
    }

    private fun updatePlaceholder() {
        binding.ivPlaceholder.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemDelete(position: Int, item: TranslateRecord, linearLayout: LinearLayout, arrowUp: ImageView, arrowDown: ImageView) {
        // position indexes all five lists alike, so removing it from each keeps them aligned.
        records.removeAt(position)
        imagesInp.removeAt(position)
        imagesOut.removeAt(position)
        headingInp.removeAt(position)
        headingOut.removeAt(position)
        adapter.updateList(records)
        updatePlaceholder()
        DeleteSuccess(this).createDeleteSuccessDialog()
    }

    override fun onItemCopy(position: Int, item: TranslateRecord) {
        // A record with no translation copies an empty string.
        copyText(item.translateToText ?: "")
    }

    override fun onItemShare(position: Int, item: TranslateRecord) {
        shareText(item.translateToText ?: "")
    }

    override fun onItemSpeak(position: Int, item: TranslateRecord) {
        val tts = tts ?: return
        // The language is looked up by its stored name, and its code becomes a locale through
        // Locale.forLanguageTag. When no name matches, the engine keeps the language it already
        // had.
        languages.firstOrNull { it.name == item.translateToLanguage }?.let {
            tts.language = Locale.forLanguageTag(it.code)
        }
        speakText(tts, item.translateToText ?: "")
    }

    /** A tap on a record opens or closes its actions. */
    override fun onItemParentClick(linearLayout: LinearLayout, arrowUp: ImageView, arrowDown: ImageView) {
        // Example: a hidden action row becomes visible, with the down arrow shown and the up arrow
        // hidden; a second tap reverses all three.
        val open = linearLayout.visibility != View.VISIBLE
        linearLayout.visibility = if (open) View.VISIBLE else View.GONE
        arrowUp.visibility = if (open) View.GONE else View.VISIBLE
        arrowDown.visibility = if (open) View.VISIBLE else View.GONE
    }

    private fun loadAds() {
        // Only a remote value of 1 shows the native ad; any other value hides its container.
        if (getRemoteConfig().nativeSpeakTranslate.value == 1) {
            binding.adIncluded.root.visibility = View.VISIBLE
            // No frame is passed, so loadNativeAd places the ad in this activity's nativeAdFrame.
            // The ad is kept in currentNativeAd once it loads.
            NativeAds.loadNativeAd(this, { currentNativeAd = it }, adId = R.string.admob_native_ad_speakTranslate)
        } else {
            binding.adIncluded.root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on each resume because onPause clears it.
        SimpleIME.currentSpeakTranslate = true
    }

    override fun onPause() {
        // Stops any speech when the screen leaves the foreground; the engine itself is kept until
        // onDestroy.
        tts?.stop()
        SimpleIME.currentSpeakTranslate = false
        super.onPause()
    }

    override fun onDestroy() {
        SimpleIME.currentSpeakTranslate = false
        tts?.shutdown()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When this is the only screen in its task, back opens the home screen instead of leaving.
        if (isTaskRoot) {
            val intent = Intent(this, HomeScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // Zero for both animations switches to the home screen with no transition.
            overridePendingTransition(0, 0)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Request codes for the two mics; onActivityResult tells the sides apart by them.
         */
        private const val LEFT_MIC = 201
        private const val RIGHT_MIC = 202
    }
}
