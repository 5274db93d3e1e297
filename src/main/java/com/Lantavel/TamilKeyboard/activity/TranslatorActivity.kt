/*
 * Runs a text translation screen: two spinners choose the source and target languages, a text
 * field takes the input, and a Translation object fills the result field through the
 * translationCompleted callback. Spinner selections feed onItemSelected, which turns each language
 * name into a language code and a flag image kept in fields that the translate, switch and speak
 * handlers read later. A TextToSpeech engine is created in onCreate, stopped whenever the text, a
 * language or the visibility of the screen changes, and shut down in onDestroy. A native ad is
 * loaded when remote config allows it, and is resized as the result area appears or disappears.
 */
package com.Lantavel.TamilKeyboard.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.Lantavel.TamilKeyboard.InterstitialAds.InterstitialAdUpdated
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.Lantavel.TamilKeyboard.databinding.ActivityTranslatorBinding
import com.Lantavel.TamilKeyboard.ime.SimpleIME
import com.Lantavel.TamilKeyboard.utils.changeNativeSize
import com.Lantavel.TamilKeyboard.utils.Translation
import com.google.android.gms.ads.nativead.NativeAd

import java.util.Locale

/**
 * Acts as its own spinner listener, translation callback and TextToSpeech init listener, so both
 * spinners, each Translation built in the translate handler and the speech engine all call back
 * into this single instance.
 */
class TranslatorActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener,
    Translation.TranslationComplete, TextToSpeech.OnInitListener {
    /**
     * Counter read only by adLogic; it is pre-incremented before the parity check, so starting at
     * 1 makes the first completed translation show an interstitial.
     */
    private var count = 1
    /**
     * View binding whose root becomes the content view; the other views are still looked up with
     * findViewById against that same layout.
     */
    private lateinit var binding: ActivityTranslatorBinding

    /**
     * Shows the flag of the source language, set in onItemSelected for the first spinner.
     */
    private lateinit var inputFlagImage:ImageView
    private lateinit var outputFlagImage:ImageView
    /**
     * Shows the source language name beside its flag; outputTextView below does the same for the
     * target language.
     */
    private lateinit var inputTextView:TextView
    private lateinit var outputTextView:TextView
    /**
     * Nullable so every use can go through ?. calls; it becomes usable only after onInit reports
     * SUCCESS.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Drawable resource ids last picked for the source and target flags; 0 until the first spinner
     * callback runs.
     */
    private var inputFlag:Int=0
    private var outputFlag:Int=0
    /**
     * Action buttons found in onCreate; each is used through ?. so a missing view only skips its
     * listener.
     */
    var deleteButton: ImageView? = null
    var copyButton: ImageView? = null
    var shareButton: ImageView? = null
    var speakButton: ImageView? = null
    var translate: ImageView? = null
    /**
     * Input field holding the text to translate; its watcher clears the result when it becomes
     * empty.
     */
    lateinit var editTextTrans: EditText
    /**
     * Result field written by translationCompleted and read by the share, copy and speak handlers.
     */
    lateinit var resultText: EditText
    lateinit var spinnerForInputLanguageSelection: Spinner
    lateinit var spinnerForOutputLanguageSelection: Spinner
    lateinit var switcherButton:ImageView
    /**
     * Set only in onItemSelected; read before the target spinner has reported a selection, it
     * would throw.
     */
    lateinit var outputLanguageName: String
    /**
     * Defaults to "en" until the target spinner's first callback replaces it with a code from the
     * mapping in onItemSelected; onInit may read this default if the engine starts first.
     */
    var outputLanguageCode = "en"
    /**
     * Adapters backing the two spinners, so spinner positions are indexes into languageInput and
     * languageOutput respectively.
     */
    lateinit var inputAdapter: ArrayAdapter<*>
    lateinit var outputAdapter: ArrayAdapter<*>
    /**
     * Source language names in spinner order; index 54 is Tamil, the default selection in
     * onCreate. The switch button swaps positions between spinners, which gives the right names
     * only while this array and languageOutput keep the same order.
     */
    var languageInput = arrayOf(
        "Amharic",
        "Arabic",
        "Afrikaans",
        "Albanian",
        "Azerbaijani",
        "Basque",
        "Bengali",
        "Belarusian",
        "Bulgarian",
        "Catalan",
        "Chinese",
        "Croatian",
        "Czech",
        "Danish",
        "Dutch",
        "English",
        "Esperanto",
        "Estonian",
        "French",
        "Finnish",
        "Galician",
        "German",
        "Greek",
        "Georgian",
        "Gujarati",
        "Hebrew",
        "Hindi",
        "Hungarian",
        "Icelandic",
        "Indonesian",
        "Italian",
        "Irish",
        "Japanese",
        "Kannada",
        "Korean",
        "Latin",
        "Latvian",
        "Lithuanian",
        "Macedonian",
        "Malay",
        "Maltese",
        "Norwegian",
        "Persian",
        "Polish",
        "Portuguese",
        "Romanian",
        "Russian",
        "Serbian",
        "Filipino",
        "Slovak",
        "Slovenian",
        "Spanish",
        "Swahili",
        "Swedish",
        "Tamil",
        "Telugu",
        "Thai",
        "Turkish",
        "Urdu",
        "Ukrainian",
        "Vietnamese",
        "Welsh",
        "Yiddish"
    )

    /**
     * Target language names, in the same order as languageInput; index 15 is English, the default
     * target selected in onCreate.
     */
    var languageOutput = arrayOf(
        "Amharic",
        "Arabic",
        "Afrikaans",
        "Albanian",
        "Azerbaijani",
        "Basque",
        "Bengali",
        "Belarusian",
        "Bulgarian",
        "Catalan",
        "Chinese",
        "Croatian",
        "Czech",
        "Danish",
        "Dutch",
        "English",
        "Esperanto",
        "Estonian",
        "French",
        "Finnish",
        "Galician",
        "German",
        "Greek",
        "Georgian",
        "Gujarati",
        "Hebrew",
        "Hindi",
        "Hungarian",
        "Icelandic",
        "Indonesian",
        "Italian",
        "Irish",
        "Japanese",
        "Kannada",
        "Korean",
        "Latin",
        "Latvian",
        "Lithuanian",
        "Macedonian",
        "Malay",
        "Maltese",
        "Norwegian",
        "Persian",
        "Polish",
        "Portuguese",
        "Romanian",
        "Russian",
        "Serbian",
        "Filipino",
        "Slovak",
        "Slovenian",
        "Spanish",
        "Swahili",
        "Swedish",
        "Tamil",
        "Telugu",
        "Thai",
        "Turkish",
        "Urdu",
        "Ukrainian",
        "Vietnamese",
        "Welsh",
        "Yiddish"
    )
    /**
     * Both are lateinit and assigned only by onItemSelected for the first spinner, so translate
     * and switch depend on that callback having run.
     */
    lateinit var inputLanguageName: String
    lateinit var inputLanguageCode: String
    /**
     * Played on each tapped control; it animates alpha from 5 down to 0.8.
     */
    val buttonClick = AlphaAnimation(5f, 0.8f)
    /**
     * Filled from the "dict" intent extra in onCreate.
     */
    var dict = false

    // ads
    private var currentNativeAd: NativeAd? = null


    /**
     * Views are looked up and both spinners get their adapters before default selections are set,
     * so the first onItemSelected calls find the fields they write already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These shared static flags are raised here and again in onResume, then lowered in onPause
        // and onDestroy, so they are true only while this screen is live.
        SimpleIME.currentActivityText = true
        MainActivity.isTranslatorActivity = true
        // The engine starts asynchronously; onInit runs later with the status, so speaking before
        // then may fail.
        textToSpeech = TextToSpeech(this, this)
        editTextTrans = findViewById(R.id.editTextTranslate)
        resultText = findViewById(R.id.resultTextView)
        translate = findViewById(R.id.translate_btn)
        deleteButton = findViewById(R.id.delete_btn)
        shareButton = findViewById(R.id.share_btn)
        copyButton = findViewById(R.id.copy_btn)
        speakButton = findViewById(R.id.speak_btn)
        inputFlagImage = findViewById(R.id.flag_inp_textTranslate)
        outputFlagImage = findViewById(R.id.flag_out_textTranslate)
        inputTextView = findViewById(R.id.inputLanguageNameTT)
        outputTextView = findViewById(R.id.outputLangauageNameTT)
        switcherButton = findViewById(R.id.switcher)
        spinnerForInputLanguageSelection = findViewById(R.id.spinner)
        inputAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, languageInput)
        inputAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)
        spinnerForInputLanguageSelection.adapter = inputAdapter
        // Selects Tamil as source and English as target; the listeners set just after receive
        // these selections when the spinners lay out, which fills the language codes.
        spinnerForInputLanguageSelection.setSelection(54)
        spinnerForInputLanguageSelection.setOnItemSelectedListener(this)
        spinnerForOutputLanguageSelection = findViewById(R.id.spinner2)
        outputAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, languageOutput)
        outputAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)
        spinnerForOutputLanguageSelection.adapter = outputAdapter
        spinnerForOutputLanguageSelection.setSelection(15)
        spinnerForOutputLanguageSelection.setOnItemSelectedListener(this)
        // Read once at creation; nothing else in this class reads dict.
        dict = intent.getBooleanExtra("dict", false)
        loadAds()

        // Only onTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        editTextTrans.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the field becomes empty (by typing or by the delete and switch handlers),
                // the old result is cleared, the result panel is hidden and the ad is sized back
                // down with false.
                if (editTextTrans.text?.toString() == "") {
                    resultText.setText("")
                    findViewById<ConstraintLayout>(R.id.ResultLayoutTextTranslate).visibility =
                        View.GONE

                    this@TranslatorActivity.changeNativeSize(
                        false,
                        currentNativeAd,
                        findViewById(R.id.nativeAdFrame)
                    )
                }
                // Any edit, including clearing, stops speech so audio of the old result does not
                // keep playing.
                textToSpeech?.stop()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Routes through onBackPressed so the task-root check there applies to the toolbar arrow
        // too.
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            it.startAnimation(buttonClick)
            onBackPressed()
        }

        // Each tap builds a fresh Translation and registers this activity as its listener, so the
        // result arrives in translationCompleted.
        translate?.setOnClickListener {
            it.startAnimation(buttonClick)
            val translation = Translation(this)
            translation.setTranslationComplete(this)
            val text = editTextTrans.text
            // Trimmed length: input made only of spaces counts as empty and shows "Please Enter
            // Text".
            val length = text.trim().length
            if (length > 0) {
                // Only trimmed lengths from 1 to 5000 reach the request; longer text shows the
                // 5000-character toast and nothing is sent.
                if (!isLengthExceed()) {
                    hideKeyboard(it)
                    findViewById<ConstraintLayout>(R.id.ResultLayoutTextTranslate).visibility =
                        View.VISIBLE
                    // Arguments go as text, target code, then source code; the result panel is
                    // shown before the answer arrives, so it stays empty until the callback fills
                    // it.
                    translation.runTranslation(
                        editTextTrans.text.toString(),
                        outputLanguageCode,
                        inputLanguageCode
                    )
                    // Called with true when the result panel appears, the opposite of the false
                    // calls made when it is hidden.
                    changeNativeSize(
                        true, currentNativeAd, findViewById(R.id.nativeAdFrame)
                    )
                } else
                    Toast.makeText(
                        this@TranslatorActivity,
                        "Only 5000 characters are allowed",
                        Toast.LENGTH_SHORT
                    ).show()
            } else
                Toast.makeText(this@TranslatorActivity, "Please Enter Text", Toast.LENGTH_SHORT)
                    .show()

        }
        // Swaps source and target: speech stops and both fields are cleared first so old text is
        // not left under swapped languages.
        switcherButton.setOnClickListener {
            it.startAnimation(buttonClick)
            textToSpeech?.stop()
            findViewById<EditText>(R.id.editTextTranslate).setText("")
            resultText.setText("")
            hideKeyboard(it)
            // Saves the source position before overwriting it, then sets each spinner to the
            // other's old position; e.g. Tamil 54 and English 15 become English 15 and Tamil 54.
            val inpPosition = spinnerForInputLanguageSelection.getSelectedItemPosition()
            spinnerForInputLanguageSelection.setSelection(spinnerForOutputLanguageSelection.getSelectedItemPosition())
            spinnerForOutputLanguageSelection.setSelection(inpPosition)
            // Codes are swapped at once so a tap before the spinners report back uses the new
            // direction; when onItemSelected runs for the new positions it derives the same codes
            // again.
            val temp = inputLanguageCode
            inputLanguageCode = outputLanguageCode
            outputLanguageCode = temp
        }
        // Clears input and result, hides the result panel and shrinks the ad; clearing the input
        // also fires the watcher, which repeats part of this.
        deleteButton?.setOnClickListener {
            it.startAnimation(buttonClick)
            changeNativeSize(
                false, currentNativeAd, findViewById(R.id.nativeAdFrame)
            )
            findViewById<EditText>(R.id.editTextTranslate).setText("")
            resultText.text.clear()
            findViewById<ConstraintLayout>(R.id.ResultLayoutTextTranslate).visibility = View.GONE
            textToSpeech?.stop()
        }

        shareButton?.setOnClickListener {
            // Blocks taps for 1000 ms so quick repeated taps open only one share chooser; the
            // click runs on the main thread, so myLooper is non-null there.
            shareButton?.isClickable = false
            Handler(Looper.myLooper()!!).postDelayed(
                { shareButton?.isClickable = true },
                1000L
            )
            it.startAnimation(buttonClick)
            // Shares only the current result text as plain text; an empty result is shared as an
            // empty string.
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, "Arhamic Keyboard")
            val body = resultText.text.toString()
            i.putExtra(Intent.EXTRA_TEXT, body)
            startActivity(Intent.createChooser(i, "Share via"))
        }
        copyButton?.setOnClickListener {
            it.startAnimation(buttonClick)
            // The "Copied" toast appears only when the clipboard service was obtained and the clip
            // was set.
            val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
            val clip = ClipData.newPlainText("label", resultText.text.toString())
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    this, "Copied", Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Speaks the result in the target language, so a result shown before a language change is
        // not used: changing the target clears resultText.
        speakButton?.setOnClickListener {
            it.startAnimation(buttonClick)
            speaker(resultText.text.toString(), outputLanguageCode)
        }
    }

    /**
     * Counts trimmed characters: up to 5000 pass, as the toast says, and a 5001-character input is
     * rejected. Surrounding whitespace is not counted.
     */
    private fun isLengthExceed(): Boolean {
        val text = editTextTrans.text.toString()
        val length = text.trim().length
        return length > 5000
    }

    /**
     * Decides from remote config whether the native ad container is shown; the loaded ad is kept
     * in currentNativeAd for later changeNativeSize calls.
     */
    private fun loadAds() {
        // Only the value 1 shows the ad; any other value hides the container and no ad is
        // requested.
        if (getRemoteConfig().nativeTextTranslate.value == 1) {
            findViewById<View>(R.id.include_translate).visibility = View.VISIBLE
            // The success lambda only stores the ad; until it runs, currentNativeAd is null and
            // changeNativeSize is called with null.
            NativeAds.loadNativeAd(
                this,
                { nativeAd -> currentNativeAd = nativeAd },
                null,
                R.string.admob_native_ad_textTranslate,
                false
            )
        } else {
            findViewById<View>(R.id.include_translate).visibility = View.GONE
        }
    }

    /**
     * Called on each completed translation: count goes 1→2 (shown), 2→3 (not), 3→4 (shown), so
     * every other result triggers an interstitial.
     */
    private fun adLogic() {
        if (++count % 2 == 0) {
            InterstitialAdUpdated.getInstance().showInterstitialAdNew(this)
        }
    }

    /**
     * Serves both spinners, told apart by view id; each branch maps the chosen name to a language
     * code and a flag drawable and updates the header views.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        val spinner = parent as Spinner
        // Child 0 is the spinner's selected-item view; its text size is set to 18 on each
        // selection so the selected label keeps that size.
        val textView = parent.getChildAt(0) as TextView
        textView.textSize = 18F
        if (spinner.id == R.id.spinner) {
            inputLanguageName = languageInput[position]
            // Every name in languageInput has a branch here, so else is reached only if a name is
            // added to the array without a code; such a name would become "en-US". English maps to
            // "en-US" and Urdu to "ur-PK" on this side.
            inputLanguageCode = when (inputLanguageName) {
                "Arabic" -> "ar"
                "Chinese" -> "zh"
                "Danish" -> "da"
                "Dutch" -> "nl"
                "English" -> "en-US"
                "French" -> "fr"
                "Greek" -> "el"
                "Hindi" -> "hi"
                "German" -> "de"
                "Irish" -> "ga"
                "Italian" -> "it"
                "Japanese" -> "ja"
                "Latin" -> "la"
                "Malay" -> "ms"
                "Maltese" -> "mt"
                "Norwegian" -> "no"
                "Portuguese" -> "pt"
                "Russian" -> "ru"
                "Spanish" -> "es"
                "Swahili" -> "sw"
                "Tamil" -> "ta"
                "Thai" -> "th"
                "Turkish" -> "tr"
                "Urdu" -> "ur-PK"
                "Welsh" -> "cy"
                "Yiddish" -> "yi"
                "Kannada" -> "kn"
                "Belarusian" -> "be"
                "Icelandic" -> "is"
                "Indonesian" -> "id"
                "Catalan" -> "ca"
                "Esperanto" -> "eo"
                "Finnish" -> "fi"
                "Galician" -> "gl"
                "Georgian" -> "ka"
                "Gujarati" -> "gu"
                "Hebrew" -> "iw"
                "Latvian" -> "lv"
                "Lithuanian" -> "lt"
                "Macedonian" -> "mk"
                "Persian" -> "fa"
                "Polish" -> "pl"
                "Romanian" -> "ro"
                "Serbian" -> "sr"
                "Filipino" -> "tl"
                "Slovak" -> "sk"
                "Korean" -> "ko"
                "Slovenian" -> "sl"
                "Swedish" -> "sv"
                "Telugu" -> "te"
                "Ukrainian" -> "uk"
                "Vietnamese" -> "vi"
                "Amharic" -> "am"
                "Czech" -> "cs"
                "Albanian" -> "sq"
                "Bengali" -> "bn"
                "Estonian" -> "et"
                "Azerbaijani" -> "az"
                "Basque" -> "eu"
                "Bulgarian" -> "bg"
                "Hungarian" -> "hu"
                "Afrikaans" -> "af"
                "Croatian" -> "hr"
                else -> {
                    "en-US"
                }
            }
            // Picks the flag drawable for the same name; a few languages share another language's
            // image, e.g. Latin uses the Greek drawable and Yiddish the German one.
            inputFlag= when(inputLanguageName){
                "Arabic" -> R.drawable.arabic
                "Chinese" -> R.drawable.chinese
                "Danish" -> R.drawable.danish
                "Dutch" -> R.drawable.dutch
                "English" -> R.drawable.english
                "French" -> R.drawable.french
                "Greek" -> R.drawable.greek
                "Hindi" -> R.drawable.hindi
                "German" -> R.drawable.german
                "Irish" -> R.drawable.irish
                "Italian" -> R.drawable.italian
                "Japanese" -> R.drawable.japan
                "Latin" -> R.drawable.greek
                "Malay" -> R.drawable.malay
                "Maltese" -> R.drawable.maltese
                "Norwegian" -> R.drawable.norwegian
                "Portuguese" -> R.drawable.portuguese
                "Russian" -> R.drawable.russian
                "Spanish" -> R.drawable.spanish
                "Swahili" -> R.drawable.swahili
                "Tamil" -> R.drawable.tamil
                "Thai" -> R.drawable.thai
                "Turkish" -> R.drawable.turkish
                "Urdu" -> R.drawable.urdu
                "Welsh" -> R.drawable.welsh
                "Yiddish" -> R.drawable.german
                "Kannada" -> R.drawable.kannada
                "Belarusian" -> R.drawable.belarusian
                "Icelandic" -> R.drawable.icelandic
                "Indonesian" -> R.drawable.indonesia
                "Catalan" -> R.drawable.catalan
                "Esperanto" -> R.drawable.esperanto
                "Finnish" -> R.drawable.finnish
                "Galician" -> R.drawable.galician
                "Georgian" -> R.drawable.georgian
                "Gujarati" -> R.drawable.gujarati
                "Hebrew" -> R.drawable.hebrew
                "Latvian" -> R.drawable.latvian
                "Lithuanian" -> R.drawable.lithuanian
                "Macedonian" -> R.drawable.macedonian
                "Persian" -> R.drawable.persian
                "Polish" -> R.drawable.polish
                "Romanian" -> R.drawable.romanian
                "Serbian" -> R.drawable.serbian
                "Filipino" -> R.drawable.filipino
                "Slovak" -> R.drawable.slovak
                "Korean" -> R.drawable.korean
                "Slovenian" -> R.drawable.slovenian
                "Swedish" -> R.drawable.swedish
                "Telugu" -> R.drawable.telugu
                "Ukrainian" -> R.drawable.ukrainian
                "Vietnamese" -> R.drawable.vietnamese
                "Amharic" -> R.drawable.amharic
                "Czech" -> R.drawable.czech
                "Albanian" -> R.drawable.albanian
                "Bengali" -> R.drawable.bengali
                "Estonian" -> R.drawable.estonian
                "Azerbaijani" -> R.drawable.azerbaycan
                "Basque" -> R.drawable.basque
                "Bulgarian" -> R.drawable.bulgarian
                "Hungarian" -> R.drawable.hungarian
                "Afrikaans" -> R.drawable.afrikaans
                "Croatian" -> R.drawable.croatian
                else -> {
                    // Fallback flag for a name with no branch; as with the code mapping, each
                    // current array name has its own branch.
                    R.drawable.hindi
                }
            }
            // Header updates happen only after both code and flag are set, so the shown flag, name
            // and code stay consistent.
            inputFlagImage.setImageResource(inputFlag)
            inputTextView.setText(inputLanguageName)
            textToSpeech?.stop()
        }
        // Target side: a second if rather than else if, but spinner ids are distinct, so only one
        // branch runs per call.
        if (spinner.id == R.id.spinner2) {
            outputLanguageName = languageOutput[position]

            // Same mapping as for the source, except Urdu becomes plain "ur" here; this code is
            // used both for translation and for choosing the speech locale.
            outputLanguageCode =  when (outputLanguageName) {
                "Arabic" -> "ar"
                "Chinese" -> "zh"
                "Danish" -> "da"
                "Dutch" -> "nl"
                "English" -> "en-US"
                "French" -> "fr"
                "Greek" -> "el"
                "Hindi" -> "hi"
                "German" -> "de"
                "Italian" -> "it"
                "Irish" -> "ga"
                "Japanese" -> "ja"
                "Latin" -> "la"
                "Malay" -> "ms"
                "Maltese" -> "mt"
                "Norwegian" -> "no"
                "Portuguese" -> "pt"
                "Russian" -> "ru"
                "Spanish" -> "es"
                "Swahili" -> "sw"
                "Tamil" -> "ta"
                "Thai" -> "th"
                "Turkish" -> "tr"
                "Urdu" -> "ur"
                "Welsh" -> "cy"
                "Yiddish" -> "yi"
                "Kannada" -> "kn"
                "Belarusian" -> "be"
                "Icelandic" -> "is"
                "Indonesian" -> "id"
                "Catalan" -> "ca"
                "Esperanto" -> "eo"
                "Finnish" -> "fi"
                "Galician" -> "gl"
                "Georgian" -> "ka"
                "Gujarati" -> "gu"
                "Hebrew" -> "iw"
                "Latvian" -> "lv"
                "Lithuanian" -> "lt"
                "Macedonian" -> "mk"
                "Persian" -> "fa"
                "Polish" -> "pl"
                "Romanian" -> "ro"
                "Serbian" -> "sr"
                "Filipino" -> "tl"
                "Slovak" -> "sk"
                "Korean" -> "ko"
                "Slovenian" -> "sl"
                "Swedish" -> "sv"
                "Telugu" -> "te"
                "Ukrainian" -> "uk"
                "Vietnamese" -> "vi"
                "Amharic" -> "am"
                "Czech" -> "cs"
                "Albanian" -> "sq"
                "Bengali" -> "bn"
                "Estonian" -> "et"
                "Azerbaijani" -> "az"
                "Basque" -> "eu"
                "Bulgarian" -> "bg"
                "Hungarian" -> "hu"
                "Afrikaans" -> "af"
                "Croatian" -> "hr"
                else -> {
                    "en-US"
                }
            }
            // Flag mapping for the target, identical to the source-side flag mapping.
            outputFlag= when(outputLanguageName){
                "Arabic" -> R.drawable.arabic
                "Chinese" -> R.drawable.chinese
                "Danish" -> R.drawable.danish
                "Dutch" -> R.drawable.dutch
                "English" -> R.drawable.english
                "French" -> R.drawable.french
                "Greek" -> R.drawable.greek
                "Hindi" -> R.drawable.hindi
                "German" -> R.drawable.german
                "Irish" -> R.drawable.irish
                "Italian" -> R.drawable.italian
                "Japanese" -> R.drawable.japan
                "Latin" -> R.drawable.greek
                "Malay" -> R.drawable.malay
                "Maltese" -> R.drawable.maltese
                "Norwegian" -> R.drawable.norwegian
                "Portuguese" -> R.drawable.portuguese
                "Russian" -> R.drawable.russian
                "Spanish" -> R.drawable.spanish
                "Swahili" -> R.drawable.swahili
                "Tamil" -> R.drawable.tamil
                "Thai" -> R.drawable.thai
                "Turkish" -> R.drawable.turkish
                "Urdu" -> R.drawable.urdu
                "Welsh" -> R.drawable.welsh
                "Yiddish" -> R.drawable.german
                "Kannada" -> R.drawable.kannada
                "Belarusian" -> R.drawable.belarusian
                "Icelandic" -> R.drawable.icelandic
                "Indonesian" -> R.drawable.indonesia
                "Catalan" -> R.drawable.catalan
                "Esperanto" -> R.drawable.esperanto
                "Finnish" -> R.drawable.finnish
                "Galician" -> R.drawable.galician
                "Georgian" -> R.drawable.georgian
                "Gujarati" -> R.drawable.gujarati
                "Hebrew" -> R.drawable.hebrew
                "Latvian" -> R.drawable.latvian
                "Lithuanian" -> R.drawable.lithuanian
                "Macedonian" -> R.drawable.macedonian
                "Persian" -> R.drawable.persian
                "Polish" -> R.drawable.polish
                "Romanian" -> R.drawable.romanian
                "Serbian" -> R.drawable.serbian
                "Filipino" -> R.drawable.filipino
                "Slovak" -> R.drawable.slovak
                "Korean" -> R.drawable.korean
                "Slovenian" -> R.drawable.slovenian
                "Swedish" -> R.drawable.swedish
                "Telugu" -> R.drawable.telugu
                "Ukrainian" -> R.drawable.ukrainian
                "Vietnamese" -> R.drawable.vietnamese
                "Amharic" -> R.drawable.amharic
                "Czech" -> R.drawable.czech
                "Albanian" -> R.drawable.albanian
                "Bengali" -> R.drawable.bengali
                "Estonian" -> R.drawable.estonian
                "Azerbaijani" -> R.drawable.azerbaycan
                "Basque" -> R.drawable.basque
                "Bulgarian" -> R.drawable.bulgarian
                "Hungarian" -> R.drawable.hungarian
                "Afrikaans" -> R.drawable.afrikaans
                "Croatian" -> R.drawable.croatian
                else -> {
                    // Reached only by a target name without a branch.
                    R.drawable.hindi
                }
            }

            outputFlagImage.setImageResource(outputFlag)
            outputTextView.setText(outputLanguageName)
            textToSpeech?.stop()
            // A new target invalidates the shown result, so it is cleared; the input text is kept
            // for retranslation.
            resultText.setText("")
        }
    }

    /**
     * Required by the listener interface; with a fixed adapter and a default selection there is
     * nothing to reset.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


    /**
     * Sets the language and then speaks; forLanguageTag parses BCP 47 tags, so codes like "en-US"
     * become language plus region.
     */
    private fun speaker(toSpeak: String, language: String) {
        // The setLanguage result is not checked here; if the engine lacks the language, speak is
        // still attempted.
        textToSpeech?.let {
            it.setLanguage(Locale.forLanguageTag(language))
        }
        // QUEUE_FLUSH drops anything still being spoken, so repeated taps restart speech rather
        // than stacking it.
        textToSpeech?.let {
            it.speak(
                toSpeak,
                TextToSpeech.QUEUE_FLUSH,
                null
            )
        }
    }

    /**
     * Runs the ad counter before showing the result, then writes the translation into resultText;
     * the language argument is not used.
     */
    override fun translationCompleted(translation: String, language: String) {
        adLogic()
        resultText.setText(translation)
        Log.d("OUT_TEST", translation)
    }

    /**
     * Hides the soft keyboard for the window the view belongs to; flag 0 means no extra hide
     * options.
     */
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Runs once the engine has started; on success it sets the language from outputLanguageCode as
     * it stands at that moment, otherwise it only logs.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Uses the Locale constructor, which treats the whole string as a language code,
            // unlike forLanguageTag used in speaker.
            val result = textToSpeech!!.setLanguage(Locale(outputLanguageCode))
            // Missing data or an unsupported language is only logged; the engine stays usable and
            // speaker sets the language again before each use.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("**error", "This Language is not supported")
            }
        } else Log.e("**error", "Initilization Failed!")
    }

    /**
     * Raises the shared flags again when returning to this screen, since onPause lowered them.
     */
    override fun onResume() {
        SimpleIME.currentActivityText = true
        MainActivity.isTranslatorActivity = true
        super.onResume()
    }

    override fun onPause() {
        // Speech is stopped on leaving the screen so it does not keep playing behind another
        // activity.
        textToSpeech?.stop()
        SimpleIME.currentActivityText = false
        MainActivity.isTranslatorActivity = false
        super.onPause()
    }

    override fun onDestroy() {
        SimpleIME.currentActivityText = false
        MainActivity.isTranslatorActivity = false
        // Shutdown frees the engine; it is done before super.onDestroy and the field is not nulled
        // afterwards.
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    /**
     * When this is the only activity in its task, back opens HomeScreenActivity instead of leaving
     * the app; otherwise normal back handling returns to the previous screen.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            val intent = Intent(this@TranslatorActivity, HomeScreenActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TASK is set alone here, replacing any other flags on the intent.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // Passing 0 for both animations makes the switch to the home screen happen without a
            // transition.
            overridePendingTransition(0, 0)
            finish()
        } else {
            super.onBackPressed()
        }

    }

}
