/*
 * Runs a word lookup screen where the user types or speaks a word and searchDictionary shows a
 * progress bar and hands the word to Dictionary.response, which answers through onSuccess or
 * onFail. onSuccess fills a horizontal, page-snapping list with the first result's meanings and a
 * row of dots. Dot taps scroll the list through selected_position, and a scroll listener moves the
 * selected dot when the list comes to rest. Tapping a meaning's heading speaks it through a shared
 * TextToSpeech engine, which is stopped on scrolling, clearing and pausing. Lifecycle callbacks
 * keep SimpleIME.currentActivityDictionary, MainActivity.isDictionary and Constants.isAppOpen
 * matched to whether this screen is in the foreground, and a remote config flag decides whether a
 * native ad is loaded and resized around the results.
 */
package com.Lantavel.TamilKeyboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.Lantavel.TamilKeyboard.InterstitialAds.InterstitialAdUpdated
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.adapter.DictionaryAdapter
import com.Lantavel.TamilKeyboard.adapter.dots_adapter
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.Lantavel.TamilKeyboard.ime.SimpleIME
import com.Lantavel.TamilKeyboard.utils.Constants
import com.Lantavel.TamilKeyboard.utils.changeNativeSize
import com.Lantavel.TamilKeyboard.utils.convertDpToPixel
import com.Lantavel.TamilKeyboard.utils.getScreenRatio
import com.example.dictionary.classes.Dictionary
import com.example.dictionary.interfaces.ReturningResponse
import com.example.dictionary.model.DictionaryMainModel
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Acts as its own lookup callback, dot-tap callback and heading-click callback, so every result,
 * page change and speech request comes back into this one instance.
 */
class DictionaryActivity : AppCompatActivity(), ReturningResponse,
    dots_adapter.change_position, DictionaryAdapter.OnDictionaryClickListener {

    private var data_rv: RecyclerView? = null
    private var dots_rv: RecyclerView? = null
    private var dictionaryAdapter: DictionaryAdapter? = null
    private var search: ImageView? = null
    private var micButton: ImageView? = null
    private lateinit var crossButtonDictionary: ImageView
    private var inputText: EditText? = null

    private var fromKeyboard: Boolean = false

    /**
     * Created in onCreate before any listener can fire, and swapped for a fresh engine by voice,
     * onFail and onSuccess when they interrupt speech.
     */
    private lateinit var tts: TextToSpeech
    /**
     * Stays null until the NativeAds load callback delivers an ad, so resize calls made before
     * then pass null to changeNativeSize.
     */
    private var currentNativeAd: NativeAd? = null
    private var adCount = 1
    /**
     * Cleared whenever a drag or settle starts and set once the idle handler has moved the dot, so
     * each rest updates the dots at most once.
     */
    private var actionExecuted = false

    private val buttonClick = AlphaAnimation(5f, 0.8f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictionary)
        data_rv = findViewById(R.id.data_rv)
        dots_rv = findViewById(R.id.dots_rv)
        search = findViewById(R.id.search)
        micButton = findViewById(R.id.micButton)
        inputText = findViewById(R.id.inputText)
        crossButtonDictionary = findViewById(R.id.crossButtonDictionary)

        val context = this@DictionaryActivity

        // Marks the screen active as soon as it is created; onResume sets the same flags again and
        // onPause and onDestroy clear them.
        SimpleIME.currentActivityDictionary = true
        MainActivity.isDictionary = true

        handleAd()

        // The init callback is empty, so nothing here waits for or checks the engine's status
        // before speak is called.
        tts = TextToSpeech(context) {}

        // Snapping makes each fling settle on a single meaning card, which is what lets the first
        // visible position at rest stand for the current page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(data_rv)

        // Card height follows the screen ratio: a ratio of 2.1 gets 360dp, while a 16:9 screen
        // (about 1.78) gets 290dp. Assigning the params back makes the list lay out again with the
        // new height.
        data_rv?.layoutParams?.apply {
            height = if (context.getScreenRatio() > 1.8) {
                360f.convertDpToPixel(context)
            } else {
                290f.convertDpToPixel(context)
            }

            data_rv?.layoutParams = this
        }

        data_rv?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll, however small, cuts off speech, so it never goes on reading a card
                // that has moved away.
                tts.stop()
            }
        })

        val toolbarBack = findViewById<ImageView>(R.id.toolbar_back)
        toolbarBack.setOnClickListener {
            it.startAnimation(buttonClick)
            onBackPressed()
        }

        fromKeyboard = Intent().getBooleanExtra("fromKeyboard",false)


        // Clearing the text fires the watcher below, which already hides the results and shows the
        // mic; the delayed post then sets the mic visible a second time one second later.
        crossButtonDictionary.setOnClickListener {
            it.startAnimation(buttonClick)
            inputText?.text?.clear()
            tts.stop()
            crossButtonDictionary.visibility = View.GONE
            Handler(Looper.getMainLooper()).postDelayed({
                micButton?.visibility = View.VISIBLE
            },1000)
        }

        // Input is trimmed first, so a field holding only spaces counts as empty and only shows a
        // toast. Any exception from the lookup is logged, not rethrown.
        search?.setOnClickListener {
            it.startAnimation(buttonClick)
            try {
                hideKeyboard()
                if (inputText?.text.toString().trim().isEmpty()) {
                    Toast.makeText(
                        this@DictionaryActivity,
                        "Write Some Word First",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    searchDictionary(inputText?.text.toString().trim())
                }
            } catch (e: Exception) {
                Log.e("Msg", e.message.toString())
            }
        }

        micButton?.setOnClickListener {
            it.startAnimation(buttonClick)
            voice()
        }
        // Unlike the search button, this path does not check for empty text before searching.
        // Returning true consumes the search or unspecified action; any other action returns false
        // and is left to the default handling.
        inputText?.setOnEditorActionListener { _, i, _ ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    hideKeyboard()
                    searchDictionary(inputText?.text.toString().trim())
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        inputText?.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Each change shows the clear button and hides the mic, then reverses that when the
            // field is empty, so only one of the two is visible at a time.
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
               crossButtonDictionary.visibility = View.VISIBLE
                micButton?.visibility = View.GONE
                val string = inputText?.text?.toString()
                if(string == "")
                {
                    crossButtonDictionary.visibility = View.GONE
                    micButton?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {

                Log.d("StringLength", "" + editable.length)
                // Only an emptied field hides the lists, shows the placeholder and shrinks the ad;
                // edits that leave text keep the old results on screen until a new search.
                if(editable.length == 0)
                {
                    dots_rv?.visibility = View.GONE
                    data_rv?.visibility = View.GONE
                    findViewById<ImageView>(R.id.ivPlaceholder).visibility = View.VISIBLE

                    this@DictionaryActivity.changeNativeSize(
                        false,
                        currentNativeAd, findViewById(R.id.nativeAdFrame)
                    )
                }
            }
        })
    }

    /**
     * The flag must equal exactly 1 for the ad container to show and an ad to load; any other
     * value hides the container. The load callback stores the ad for later resize calls.
     */
    private fun handleAd() {
        if (getRemoteConfig().nativeDictionary.value == 1) {
            findViewById<View>(R.id.adIncluded).visibility = View.VISIBLE
            NativeAds.loadNativeAd(
                this,
                { currentNativeAd = it },
                adId = R.string.admob_native_ad_dictionary
            )

        } else {
            findViewById<View>(R.id.adIncluded).visibility = View.GONE
        }
    }

    /**
     * Flags of 0 hide the soft keyboard whichever way it was opened.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            inputText?.windowToken, 0
        )
    }

    /**
     * Index of the page the dots currently mark, compared with the first visible position each
     * time the list comes to rest.
     */
    private var oldScrollPosition = 0

    private fun voice() {
        // Speech is stopped before the recogniser opens, so the two do not overlap; a new engine
        // takes over for later speech.
        if (tts.isSpeaking) {
            tts.stop()
            tts.shutdown()
            tts = TextToSpeech(this) {}
        }
        // Asks for free-form US English speech; onActivityResult uses only the first hypothesis.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak))
        try {
            // If the device cannot start a recogniser, the exception is caught and a not-supported
            // message is shown instead.
            startActivityForResult(intent, SpeechRequestCode)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.not_supported_msg), Toast.LENGTH_SHORT).show()
        }
    }

    private var dotsAdapter: dots_adapter? = null
    /**
     * Hides the progress bar and results, shows the placeholder and shrinks the ad. adLogic is not
     * called here, so failed lookups do not count toward the interstitial.
     */
    override fun onFail(message: String?) {
        if (tts.isSpeaking) {
            tts.stop()
            tts.shutdown()
            tts = TextToSpeech(this) {}
        }

        Toast.makeText(
            this@DictionaryActivity,
            "No Word Found",
            Toast.LENGTH_SHORT)
            .show()

        findViewById<ProgressBar>(R.id.progressBar2).visibility = View.GONE
        data_rv?.visibility = View.GONE
        dots_rv?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivPlaceholder).visibility = View.VISIBLE

        this@DictionaryActivity.changeNativeSize(
            false,
            currentNativeAd, findViewById(R.id.nativeAdFrame)
        )
    }

    /**
     * Jumps the meaning list straight to the card of the tapped dot.
     */
    override fun selected_position(pos: Int) {
        data_rv?.scrollToPosition(pos)
    }

    override fun onSuccess(response: MutableList<DictionaryMainModel>?) {
        // Counts this success toward the interstitial before the results are shown.
        adLogic()

        if (tts.isSpeaking) {
            tts.stop()
            tts.shutdown()
            tts = TextToSpeech(this) {}
        }

        findViewById<ProgressBar>(R.id.progressBar2).visibility = View.GONE

        // Passes true while results are shown; onFail and the empty-text watcher pass false.
        this@DictionaryActivity.changeNativeSize(
            true,
            currentNativeAd, findViewById(R.id.nativeAdFrame)
        )
        data_rv?.visibility = View.VISIBLE
        dots_rv?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivPlaceholder).visibility = View.GONE


        // Only the first entry of the response is shown; a null response gives the adapter null
        // meanings and the dots a count of 0.
        dictionaryAdapter = DictionaryAdapter(
            response?.get(0)?.meanings,
            this,
            this
        )
        data_rv?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        data_rv?.adapter = dictionaryAdapter
        data_rv?.hasFixedSize()
        // New results start on page 0, as their dots do.
        oldScrollPosition = 0

        // Keep the page indicator in sync with the page the list settles on. One listener serves
        // every search, since it reads the current dotsAdapter, so only the first search adds it.
        if (dotsAdapter == null) data_rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        actionExecuted = false
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        actionExecuted = false
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                            // Example: resting on page 2 while oldScrollPosition is 0 selects dot
                            // 2 and stores 2; resting on page 2 again changes nothing.
                            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition != oldScrollPosition && !actionExecuted) {
                                actionExecuted = true
                                oldScrollPosition = firstVisibleItemPosition
                                dotsAdapter?.selected_pos = oldScrollPosition
                                dotsAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        })

        // Built after the null check above, so on the first search that check still sees null and
        // adds the listener, and every later search skips it. Starts at dot 0 to match the reset
        // oldScrollPosition.
        dotsAdapter =
            dots_adapter(response?.get(0)?.meanings?.size ?: 0, 0, this@DictionaryActivity, this)
        dots_rv?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dots_rv?.adapter = dotsAdapter
        dots_rv?.hasFixedSize()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed recognition leaves the field untouched.
        if (requestCode == SpeechRequestCode && resultCode == RESULT_OK) {
            val result = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first word of the first hypothesis is searched: "good morning" fills the
            // field with "good" and looks that up.
            val inputStr = result!![0]
            // An empty hypothesis fills the field with fixed text and shows a toast without
            // starting a search.
            if (inputStr.isNotEmpty()) {
                val input = inputStr.split(" ")
                inputText?.setText(input[0])
                inputText?.setSelection(input[0].length)
                searchDictionary(input[0])
            } else {
                inputText?.setText("sorry")
                inputText?.setSelection(inputStr.length)
                Toast.makeText(
                    this@DictionaryActivity,
                    "Input String not found",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The progress bar shown here is hidden only by onSuccess or onFail. Each call starts a new
     * lookup, even for the word already shown.
     */
    private fun searchDictionary(searchWord: String) {
        findViewById<ProgressBar>(R.id.progressBar2).visibility = View.VISIBLE

        Dictionary.response(
            word = searchWord,
            returningResponse = this
        )
    }

    /**
     * adCount starts at 1 and is raised before the check, so the first successful search (2) shows
     * an interstitial, the second (3) does not, the third (4) does, and so on.
     */
    private fun adLogic() {
        adCount++
        if(adCount % 2 == 0) {
            InterstitialAdUpdated.getInstance().showInterstitialAdNew(this)
        }
    }

    /**
     * An empty heading speaks a fixed phrase instead. QUEUE_FLUSH drops pending speech, so a new
     * tap cuts off the previous one.
     */
    override fun onDictionaryHeadingClick(text: String) {
        if (text.isEmpty()) {
            tts.speak(
                "You haven't typed text",
                TextToSpeech.QUEUE_FLUSH,
                null,
                "speakId"
            )
        } else {
            tts.speak(
                text,
                TextToSpeech.QUEUE_FLUSH,
                null,
                "speakId"
            )
        }
    }

    /**
     * Restores the flags that onPause cleared when the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        Constants.isAppOpen = true
        SimpleIME.currentActivityDictionary = true
        MainActivity.isDictionary = true
    }

    override fun onPause() {
        super.onPause()
        // Only stops speech, so the same engine is reused on return; onDestroy shuts it down.
        if (tts.isSpeaking) tts.stop()
        Constants.isAppOpen = false
        hideKeyboard()
        SimpleIME.currentActivityDictionary = false
        MainActivity.isDictionary = false
    }

    override fun onDestroy() {
        super.onDestroy()
        tts.shutdown()
        SimpleIME.currentActivityDictionary = false
        MainActivity.isDictionary = false
    }

    /**
     * When nothing sits below this screen in its task, back opens the home screen without a
     * transition animation and finishes this one; otherwise back behaves normally.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            val intent = Intent(this, HomeScreenActivity::class.java )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }
        else
        {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Ties the recogniser launched in voice to the result check in onActivityResult.
         */
        private const val SpeechRequestCode = 101
    }
}
