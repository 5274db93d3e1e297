/*
 * Implements an Android soft-keyboard service for Tamil and English typing, with themed layouts, a
 * toolbar that opens app screens, voice dictation, an emoji popup and a banner ad. On each input
 * start, onStartInputView calls onCreateInputView, which inflates a new layout and builds the six
 * Keyboard layouts. It then applies the saved theme, which may point kv at another KeyboardView in
 * that layout, and wires the toolbar; after that, controlAd decides the banner. Key presses arrive
 * in onKey, which either swaps layouts and restyles control-key icons by fixed key index, or
 * commits characters and copies them into inputStringbuilder. Speech results come back through the
 * RecognitionListener methods, which commit text and put the keyboard back in place of the
 * listening screen; static flags set outside this class choose which screen each toolbar button
 * opens.
 */
package com.Lantavel.TamilKeyboard.ime;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.Lantavel.TamilKeyboard.R;
import com.Lantavel.TamilKeyboard.activity.DictionaryActivity;
import com.Lantavel.TamilKeyboard.activity.SpeakAndTranslateActivity;
import com.Lantavel.TamilKeyboard.activity.StartActivity;
import com.Lantavel.TamilKeyboard.activity.ThemesActivity;
import com.Lantavel.TamilKeyboard.activity.TranslatorActivity;
import com.Lantavel.TamilKeyboard.ads.AdaptiveAds;
import com.Lantavel.TamilKeyboard.config.RemoteConfigData;
import com.Lantavel.TamilKeyboard.firebase.Analytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.EmojiconsPopup;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener, RecognitionListener {

    /**
     * Holds whichever KeyboardView the active theme method picked from the inflated layout. Every
     * handler reads the current layout from here, so layout swaps and icon changes reach this view
     * only.
     */
    public KeyboardView kv;
    /**
     * One of six layouts that initializeKeyboards builds from XML on every inflation. Handlers
     * compare kv.getKeyboard() with these fields using ==, so a layout only gets its icons
     * restyled when it is one of these exact objects from the current inflation.
     */
    private Keyboard keyboardEng;
    private Keyboard numericKeyboard;
    private Keyboard numericShiftKeyboard;
    private Keyboard tamilKeyboard;
    private Keyboard numericTamil;
    private Keyboard numericShiftTamil;
    /**
     * Saved theme index, read from preferences by handleThemes. onKey calls updateKeysNew after a
     * layout swap only when it is 1 or 2, the two themes whose methods set white control-key
     * icons.
     */
    private int themePostion;
    private ConstraintLayout itemsLayout;
    private ConstraintLayout ll, animationLayout;
    private ImageView mic, emoji, backImg;
    private ImageView theme, translate_btn;
    private ImageView speak_translate, dictionary;
    /**
     * Trimmed by handleBackspace and emptied by onStartInputView; its length decides whether
     * handleBackspace sends a real delete key event to the editor.
     */
    private StringBuilder mComposing = new StringBuilder();
    /**
     * Shift state: it flips on each shift press and stays set until the next one, so every letter
     * typed in between is uppercased by onKey.
     */
    private boolean caps = false;
    private boolean isTamilToEng = false;
    /**
     * Reset to false by every onCreateInputView and flipped by code 1100 through toggleEngToTamil.
     * While true, onResults commits nothing on its first branch, and space_new trims the snapshot
     * instead of committing a space when online.
     */
    private boolean isEngToTamil = false;
    /**
     * Chooses the icon set in the changenumeric*Icons methods: 0 gives the dark drawables, and 1
     * or 2 give the same white drawables. Any other value matches no case, so the icons are left
     * as they were.
     */
    int keyboardbg;
    boolean whiteSpinnerTextView;
    View popupView;
    private int keyboardHeight;
    /**
     * Reassigned from getCurrentInputConnection at the start of onKey and before each voice
     * commit, so it refers to the editor focused when the key or result arrived.
     */
    public InputConnection ic;
    private EmojiconsPopup popupWindow;
    /**
     * Copy of what this keyboard committed. The default branch of onKey appends each character,
     * delete drops the last one, code 787 empties it, and emoji clicks append then send it through
     * commitTyped.
     */
    StringBuilder inputStringbuilder = new StringBuilder();
    int interstitial_ad_counter = 0;
    /**
     * Snapshot of inputStringbuilder taken at the start of onKey, before the key is handled.
     * space_new reads it, so it holds the text typed before that space.
     */
    public String mInputString;
    ExtractedText et;
    /**
     * Absolute cursor position in the editor: the offset of the extracted text plus the selection
     * start within it. For example, extracted text starting at offset 100 with the cursor at 5
     * gives 105.
     */
    public int poss;
    public int builderLength;
    public SpeechRecognizer mSpeechRecognizer;
    private Intent mSpeechRecognizerIntent;
    /**
     * These four static flags are only read in this class. The toolbar buttons use them to decide
     * between opening a screen directly and going through StartActivity; currentActivityDictionary
     * also chooses English over Tamil as the starting layout.
     */
    public static boolean currentActivityText;
    public static boolean currentActivityDictionary;
    public static boolean currentSpeakTranslate;
    public static boolean currentTheme;
    FrameLayout adContainerView;
    AdView adView;
    FrameLayout layout_banner;
    /**
     * Static, and reassigned by every onCreateInputView, so both always refer to the most recently
     * inflated layout. parent_layout is swapped with animationLayout whenever the listening screen
     * is shown or hidden.
     */
    public static RelativeLayout parent, parent_layout;
    /**
     * Starts as portrait and changes only in onConfigurationChanged. controlAd requests a banner
     * only while this is portrait.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;




    @Override
    public void onError(int error) {
        // Any recognizer error brings the keyboard back in place of the listening screen. Nothing
        // is committed, and the recognizer is kept until the next session replaces it.
        parent_layout.setVisibility(View.VISIBLE);
        animationLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Releases the recognizer and the ad view before the service itself is torn down, so
        // neither keeps a reference to this context after it is destroyed.
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }



    @Override
    public void onResults(Bundle bundle) {
        // requireNonNull throws if the bundle has no results list. Index 0 is the recognizer's
        // first hypothesis, taken from the up to three that setRecognitionListner requests.
        ArrayList<String> data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        String result = Objects.requireNonNull(bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)).get(0);
        // A space is added in front here and another after it on commit, so dictated text stays
        // apart from its neighbours. For example, "vanakkam" is committed as " vanakkam ".
        result = " " + result;

        String result2 = data.get(0);
        Log.d("***result", "" + result2);
        if (result != null && result.length() > 0) {
            // Nothing is committed on this branch while the English-to-Tamil toggle is on; the
            // listening screen is still dismissed below.
            if (!isEngToTamil) {
                ic = getCurrentInputConnection();
                ic.commitText(result + " ", 1);
            }
        } else {
            ic = getCurrentInputConnection();
            ic.commitText(result2 + " ", 1);
        }
        // Whatever was committed, the keyboard comes back and the listening animation is hidden.
        parent_layout.setVisibility(View.VISIBLE);
        animationLayout.setVisibility(View.GONE);
    }

    /**
     * Creates a new recognizer and intent for each session. The second EXTRA_LANGUAGE put replaces
     * "en", so the language is always str, e.g. "ta" while the Tamil layout is showing. Up to
     * three hypotheses are requested. Without a network, the listening screen is hidden again and
     * neither field is replaced. The recognizer of the previous session is destroyed first.
     */
    private void setRecognitionListner(String str) {
        if (isInternetOn()) {
            if (mSpeechRecognizer != null) {
                mSpeechRecognizer.destroy();
            }
            // The service registers itself as listener, so this session's outcome arrives in
            // onResults or onError, and both of them restore the keyboard.
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(SimpleIME.this);
            mSpeechRecognizer.setRecognitionListener(SimpleIME.this);
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, str);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        } else {
            Toast.makeText(this, "no internet connection", Toast.LENGTH_SHORT).show();
            animationLayout.setVisibility(View.GONE);
            parent_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateInputView() {
        // Each call inflates a fresh layout and rebuilds every view reference, keyboard and
        // listener; onStartInputView calls it on every input start, so no view state survives from
        // one input start to the next.
        parent = (RelativeLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
        isEngToTamil = false;
        // Order matters: initializeKeyboards finds the views and builds the layouts that
        // handleThemes styles, and allClicks attaches listeners to the icons that both of them set
        // up.
        initializeKeyboards();
        handleThemes();
        allClicks();

        return parent;
    }

    private void controlAd() {
        // The focused editor's package decides the banner. A fixed list of packages hides it; any
        // other package gets an ad only when a network is active, the device is in portrait, and
        // the remote keyboard-banner setting equals 1. Otherwise the banner is hidden.
        String editorPackage = getCurrentInputEditorInfo().packageName;
        // With an empty package name, neither branch runs and the banner keeps the visibility it
        // had in the layout.
        if (!editorPackage.isEmpty()) {
            switch (editorPackage) {
                case "com.google.android.youtube":
                case "com.google.android.googlequicksearchbox":
                case "com/store/search":
                case "com.google.android.gm":
                case "com.google.android.apps.docs":
                case "com.google.android.apps.navlite":
                case "com.google.android.apps.messaging":
                case "com.google.android.talk":
                case "com.google.android.apps.maps":
                case "com.google.android.apps.translate":
                case "com.google.android.apps.youtube.kids":
                case "com.google.android.apps.youtube.music":
                case "com.android.chrome":
                case "com.android.vending":
                case "com.chrome.beta":
                case "com.chrome.dev":
                case "com.tamilkeyboard.voicetyping.speechtotext.chat":
                case "com.google.android.apps.subscriptions.red":
                case "com.sh.smart.caller":
                    layout_banner.setVisibility(View.GONE);
                    break;
                default:
                    if (isNetworkConnected() && orientation == Configuration.ORIENTATION_PORTRAIT
                            && RemoteConfigData.INSTANCE.getRemoteAdSettings().getKeyboardBanner().getValue() == 1) {
                        adRequest();
                    } else {
                        layout_banner.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Counts any non-null active network as connected. isInternetOn, used for speech, also
     * requires the network to be connected and available.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds a new AdView to the container on each call, with its size taken from AdaptiveAds. The
     * AdView of the previous call is destroyed.
     */
    private void adRequest() {
        layout_banner.setVisibility(View.VISIBLE);
        AdaptiveAds adaptiveAds = new AdaptiveAds(SimpleIME.this);
        // The container is looked up in the current parent, because each onCreateInputView
        // inflates a new layout and the previous container is no longer shown.
        adContainerView = parent.findViewById(R.id.adContainerView);
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(SimpleIME.this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad size must be set before loadAd; AdaptiveAds works it out for this service's
        // context.
        AdSize adSize = adaptiveAds.getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    private void initializeKeyboards() {
        itemsLayout = parent.findViewById(R.id.items_layout);
        kv = parent.findViewById(R.id.keyboard);
        // The view has only just been inflated and is not yet laid out, so this reads the height
        // before any measurement.
        keyboardHeight = kv.getHeight();
        parent_layout = parent.findViewById(R.id.parent_layout);
        layout_banner = parent.findViewById(R.id.mainFrame);
        ll = parent.findViewById(R.id.LL);
        mic = parent.findViewById(R.id.mic);
        animationLayout = parent.findViewById(R.id.animation_layout);
        backImg = parent.findViewById(R.id.back_img_kb);
        theme = parent.findViewById(R.id.theme);
        translate_btn = parent.findViewById(R.id.translate_btn);
        speak_translate = parent.findViewById(R.id.sp_translate);
        dictionary = parent.findViewById(R.id.dictionary_kb);


        // Built fresh on every inflation, so the == checks elsewhere only match layouts from the
        // current inflation.
        keyboardEng = new Keyboard(this, R.xml.qwerty_new_keyboard);
        numericKeyboard = new Keyboard(this, R.xml.symbols_new);
        numericShiftKeyboard = new Keyboard(this, R.xml.symbols_shift_new);
        tamilKeyboard = new Keyboard(this, R.xml.tamil);
        numericTamil = new Keyboard(this, R.xml.symbols_new_tamil);
        numericShiftTamil = new Keyboard(this, R.xml.symbols_shift_tamil);
        // Default state before a theme is applied: the Tamil layout with key previews off on the
        // R.id.keyboard view. Theme indices outside 0 to 4 leave it like this.
        kv.setPreviewEnabled(false);
        kv.setKeyboard(tamilKeyboard);
        kv.setOnKeyboardActionListener(this);
    }

    private void allClicks() {
        mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetOn()) {
                    animationLayout.setVisibility(View.VISIBLE);
                    parent_layout.setVisibility(View.INVISIBLE);
                    // The recognition language follows the layout on screen: the Tamil layout
                    // gives "ta", and every other layout, including the numeric ones, gives "en".
                    if (kv.getKeyboard() == tamilKeyboard) {
                        setRecognitionListner("ta");
                    } else {
                        setRecognitionListner("en");
                    }
                    // Network was checked just above, and setRecognitionListner builds
                    // mSpeechRecognizer and its intent whenever it is online, so both exist at
                    // this call.
                    mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                } else {
                    Toast.makeText(SimpleIME.this, "no internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels dictation: the keyboard comes back and listening stops, which leaves the
                // recognizer to report whatever it has through onResults or onError.
                animationLayout.setVisibility(View.GONE);
                parent_layout.setVisibility(View.VISIBLE);
                if (mSpeechRecognizer!=null){
                    mSpeechRecognizer.stopListening();
                }
            }
        });
        theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the launch in both branches. FLAG_ACTIVITY_NEW_TASK is
                // required because an activity is started from a service context.
                StartActivity.Companion.setFromTheme(true);
                // If any of the other app screens is marked as showing, the theme screen opens
                // directly; otherwise StartActivity opens instead. For example, with only
                // currentTheme set, StartActivity is launched.
                if (currentActivityText || currentActivityDictionary || currentSpeakTranslate) {
                    Intent intent = new Intent(SimpleIME.this, ThemesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SimpleIME.this, StartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                if (mSpeechRecognizer!=null){
                    mSpeechRecognizer.stopListening();
                }
            }
        });

        translate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity.Companion.setFromTranslator(true);
                // With currentActivityText set, only the flag is set and listening stops; no
                // activity is launched. The other screen flags open the translator directly, and
                // no flag at all opens StartActivity.
                if (currentActivityText) {
                } else if (currentSpeakTranslate || currentActivityDictionary || currentTheme) {
                    Intent intent = new Intent(SimpleIME.this, TranslatorActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SimpleIME.this, StartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                if (mSpeechRecognizer!=null){
                    mSpeechRecognizer.stopListening();
                }
            }
        });
        speak_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentSpeakTranslate is not among the flags checked, so with only that flag
                // set, StartActivity is launched rather than the speak-and-translate screen.
                StartActivity.Companion.setFromSpeakTranslate(true);
                if (currentActivityText || currentActivityDictionary || currentTheme) {
                    Intent intent = new Intent(SimpleIME.this, SpeakAndTranslateActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SimpleIME.this, StartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                if (mSpeechRecognizer!=null){
                    mSpeechRecognizer.stopListening();
                }
            }
        });
        dictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity.Companion.setFromDictionary(true);
                // Follows the same pattern as the translate button: with currentActivityDictionary
                // set, nothing is launched, another screen flag opens the dictionary directly, and
                // none at all opens StartActivity.
                if (currentActivityDictionary) {
                } else if (currentActivityText || currentSpeakTranslate || currentTheme) {
                    Intent intent = new Intent(SimpleIME.this, DictionaryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SimpleIME.this, StartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                if (mSpeechRecognizer!=null){
                    mSpeechRecognizer.stopListening();
                }
            }
        });
    }

    private void fifthTheme() {
        // Points kv at the art-styled view in the layout. From here on, every handler drives this
        // view, with key previews enabled, the art background and the dark toolbar icons.
        kv = parent.findViewById(R.id.keyboard_art);
        if (currentActivityDictionary) {
            kv.setKeyboard(keyboardEng);
        } else {
            kv.setKeyboard(tamilKeyboard);
        }
        kv.setPreviewEnabled(true);
        kv.setBackgroundResource(R.drawable.art);
        itemsLayout.setBackgroundResource(R.color.keybg);
        itemsLayout.setVisibility(View.VISIBLE);
        ll.setVisibility(View.VISIBLE);
        kv.setOnKeyboardActionListener(this);
        kv.setVisibility(View.VISIBLE);
        whiteSpinnerTextView = true;
        mic.setImageResource(R.drawable.ic_main_mic_green);
        theme.setImageResource(R.drawable.ic_theme_icon);
        translate_btn.setImageResource(R.drawable.ic_text_translate);
        speak_translate.setImageResource(R.drawable.ic_speak___translate);
        dictionary.setImageResource(R.drawable.ic_dictionary);
        // Indices are positions in each layout's key list, in XML order. For these dark icons, the
        // Tamil layout restyles keys 19, 27, 28, 32 and 36, and the English layout restyles keys
        // 19, 27, 28, 29 and 33.
        if (kv.getKeyboard() == tamilKeyboard) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(27);
            kv.invalidateKey(32);
            kv.invalidateKey(28);
            kv.invalidateKey(19);
            kv.invalidateKey(36);
            keyboard.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_icon, getTheme());
            keyboard.get(32).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_enter, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shit, getTheme());
            keyboard.get(36).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language_black, getTheme());
            // invalidateAllKeys runs after the icons are replaced, so the whole keyboard redraws
            // with the new drawables.
            kv.invalidateAllKeys();
        }

        if (kv.getKeyboard() == keyboardEng) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(27);
            kv.invalidateKey(33);
            kv.invalidateKey(28);
            kv.invalidateKey(19);
            kv.invalidateKey(29);
            keyboard.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_icon, getTheme());
            keyboard.get(33).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_enter, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shit, getTheme());
            keyboard.get(29).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language_black, getTheme());
            kv.invalidateAllKeys();
        }
    }

    private void fourthTheme() {
        // Same steps as fifthTheme, on the rainy-styled view with the rainy background; key
        // indices and dark icons are identical.
        kv = parent.findViewById(R.id.keyboard_rainy);
        if (currentActivityDictionary) {
            kv.setKeyboard(keyboardEng);
        } else {
            kv.setKeyboard(tamilKeyboard);
        }
        kv.setPreviewEnabled(true);
        kv.setBackgroundResource(R.drawable.rainy);
        itemsLayout.setBackgroundResource(R.color.keybg);
        itemsLayout.setVisibility(View.VISIBLE);
        ll.setVisibility(View.VISIBLE);
        kv.setOnKeyboardActionListener(this);
        kv.setVisibility(View.VISIBLE);
        whiteSpinnerTextView = true;
        mic.setImageResource(R.drawable.ic_main_mic_green);
        theme.setImageResource(R.drawable.ic_theme_icon);
        translate_btn.setImageResource(R.drawable.ic_text_translate);
        speak_translate.setImageResource(R.drawable.ic_speak___translate);
        dictionary.setImageResource(R.drawable.ic_dictionary);
        if (kv.getKeyboard() == tamilKeyboard) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(27);
            kv.invalidateKey(32);
            kv.invalidateKey(28);
            kv.invalidateKey(19);
            kv.invalidateKey(36);
            keyboard.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_icon, getTheme());
            keyboard.get(32).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_enter, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shit, getTheme());
            keyboard.get(36).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language_black, getTheme());
            kv.invalidateAllKeys();
        }
        if (kv.getKeyboard() == keyboardEng) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(27);
            kv.invalidateKey(33);
            kv.invalidateKey(28);
            kv.invalidateKey(19);
            kv.invalidateKey(29);
            keyboard.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_icon, getTheme());
            keyboard.get(33).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_enter, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shit, getTheme());
            keyboard.get(29).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language_black, getTheme());
            kv.invalidateAllKeys();
        }
    }

    private void thirdTheme() {
        // Black theme: the keyboard and toolbar share the black background, and the toolbar and
        // control keys get white icons. This is one of the two themes for which onKey reapplies
        // white icons after layout swaps.
        kv = parent.findViewById(R.id.keyboardBlack);
        if (currentActivityDictionary) {
            kv.setKeyboard(keyboardEng);
        } else {
            kv.setKeyboard(tamilKeyboard);
        }
        kv.setPreviewEnabled(true);
        kv.setBackgroundResource(R.drawable.ic_background_black);
        itemsLayout.setBackgroundResource(R.drawable.ic_background_black);
        mic.setImageResource(R.drawable.ic_white_mic);
        theme.setImageResource(R.drawable.ic_white_theme);
        translate_btn.setImageResource(R.drawable.ic_white_translate);
        speak_translate.setImageResource(R.drawable.ic_speak___translate_white);
        dictionary.setImageResource(R.drawable.ic_dictionary_white);
        itemsLayout.setVisibility(View.VISIBLE);
        ll.setVisibility(View.VISIBLE);
        kv.setOnKeyboardActionListener(this);
        kv.setVisibility(View.VISIBLE);
        whiteSpinnerTextView = true;
        // On the Tamil layout, the white set goes to keys 19, 34, 35, 36 and 40; on the English
        // layout, it goes to 19, 27, 28, 29 and 33. updateKeysNew uses the same indices and
        // drawables.
        if (kv.getKeyboard() == tamilKeyboard) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(34);
            kv.invalidateKey(40);
            kv.invalidateKey(35);
            kv.invalidateKey(19);
            kv.invalidateKey(36);
            keyboard.get(34).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(40).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboard.get(35).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123_white, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(36).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language, getTheme());
            kv.invalidateAllKeys();
        }
        if (kv.getKeyboard() == keyboardEng) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(27);
            kv.invalidateKey(33);
            kv.invalidateKey(28);
            kv.invalidateKey(19);
            kv.invalidateKey(29);
            keyboard.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(33).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123_white, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(29).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language, getTheme());
            kv.invalidateAllKeys();
        }
    }

    private void secondTheme() {
        // Same steps and white icon indices as thirdTheme, on the blue-styled view with its own
        // background and toolbar colour.
        kv = parent.findViewById(R.id.keyboardBlue);
        if (currentActivityDictionary) {
            kv.setKeyboard(keyboardEng);
        } else {
            kv.setKeyboard(tamilKeyboard);
        }
        kv.setPreviewEnabled(true);
        kv.setBackgroundResource(R.drawable.keyboard_bg_updated);
        itemsLayout.setBackgroundResource(R.color.itemLayoutbgClr);
        itemsLayout.setVisibility(View.VISIBLE);
        ll.setVisibility(View.VISIBLE);
        kv.setOnKeyboardActionListener(this);
        kv.setVisibility(View.VISIBLE);
        whiteSpinnerTextView = true;
        mic.setImageResource(R.drawable.ic_white_mic);
        theme.setImageResource(R.drawable.ic_white_theme);
        translate_btn.setImageResource(R.drawable.ic_white_translate);
        speak_translate.setImageResource(R.drawable.ic_speak___translate_white);
        dictionary.setImageResource(R.drawable.ic_dictionary_white);
        if (kv.getKeyboard() == tamilKeyboard) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(34);
            kv.invalidateKey(40);
            kv.invalidateKey(35);
            kv.invalidateKey(19);
            kv.invalidateKey(36);
            keyboard.get(34).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(40).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboard.get(35).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123_white, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(36).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language, getTheme());
            kv.invalidateAllKeys();
        }
        if (kv.getKeyboard() == keyboardEng) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(27);
            kv.invalidateKey(33);
            kv.invalidateKey(28);
            kv.invalidateKey(19);
            kv.invalidateKey(29);
            keyboard.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(33).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123_white, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(29).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language, getTheme());
            kv.invalidateAllKeys();
        }
    }

    private void firstTheme() {
        // Default theme: it keeps the R.id.keyboard view that initializeKeyboards already set up,
        // leaves key previews off, and marks whiteSpinnerTextView false, unlike the other four
        // themes.
        kv = parent.findViewById(R.id.keyboard);
        if (currentActivityDictionary) {
            kv.setKeyboard(keyboardEng);
        } else {
            kv.setKeyboard(tamilKeyboard);
        }
        kv.setPreviewEnabled(false);
        kv.setBackgroundResource(R.color.keybg);
        itemsLayout.setBackgroundResource(R.color.keybg);
        itemsLayout.setVisibility(View.VISIBLE);
        kv.setVisibility(View.VISIBLE);
        ll.setVisibility(View.VISIBLE);
        mic.setImageResource(R.drawable.ic_main_mic_green);
        theme.setImageResource(R.drawable.ic_theme_icon);
        translate_btn.setImageResource(R.drawable.ic_text_translate);
        speak_translate.setImageResource(R.drawable.ic_speak___translate);
        dictionary.setImageResource(R.drawable.ic_dictionary);
        whiteSpinnerTextView = false;
        if (kv.getKeyboard() == tamilKeyboard) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(27);
            kv.invalidateKey(32);
            kv.invalidateKey(28);
            kv.invalidateKey(19);
            kv.invalidateKey(36);
            keyboard.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_icon, getTheme());
            keyboard.get(32).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_enter, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shit, getTheme());
            keyboard.get(36).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language_black, getTheme());
            kv.invalidateAllKeys();
        }
        if (kv.getKeyboard() == keyboardEng) {
            List<Keyboard.Key> keyboard = kv.getKeyboard().getKeys();
            kv.invalidateKey(27);
            kv.invalidateKey(33);
            kv.invalidateKey(28);
            kv.invalidateKey(19);
            kv.invalidateKey(29);
            keyboard.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_icon, getTheme());
            keyboard.get(33).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_enter, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shit, getTheme());
            keyboard.get(29).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language_black, getTheme());
            kv.invalidateAllKeys();
        }

    }

    @Override
    public void onKey(int primaryCode, int[] ints) {
        char code = (char) primaryCode;
        // Records the cursor position and takes a snapshot of the typed text before the key
        // changes anything. An exception here is swallowed, so the click sound and key handling
        // still run.
        try {
            ic = getCurrentInputConnection();
            et = ic.getExtractedText(new ExtractedTextRequest(), 0);
            if (et != null) {
                poss = et.startOffset + et.selectionStart;
            }
            mInputString = inputStringbuilder.toString();

        } catch (Exception e) {

        }
        // Each key, including layout-switch keys, plays a sound effect chosen by playClick.
        playClick(primaryCode);
        switch (primaryCode){
            // Layout-switch keys share a pattern: set the layout, reapply white icons only for
            // themes 1 and 2, then stop any speech session. Codes -909 and -886 both lead to the
            // Tamil layout.
            case -909:
            case -886:
                kv.setKeyboard(tamilKeyboard);
                if (themePostion == 1 || themePostion == 2 ) {
                    updateKeysNew(kv);
                }
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }
                break;
            case -99:
                kv.setKeyboard(keyboardEng);
                kv.invalidateAllKeys();
                if (themePostion == 1 || themePostion == 2  ) {
                    updateKeysNew(kv);
                }
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }
                break;
            // Flips the English-to-Tamil state and replaces the icon of key 29 on the layout
            // currently showing.
            case 1100:
                toggleEngToTamil(kv, R.drawable.ic_amharic_toggle_button, R.drawable.ic_english_toggle_button);
                break;
            // Shifted Tamil numeric layout: changenumericShiftTamilIcons restyles it according to
            // keyboardbg before the theme check runs.
            case -232:
                kv.setKeyboard(numericShiftTamil);
                changenumericShiftTamilIcons();
                if (themePostion == 1 || themePostion == 2 ) {
                    updateKeysNew(kv);
                }
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }
                break;
            // Codes -211 and -20 both lead to the Tamil numeric layout, with identical handling.
            case -211:
                kv.setKeyboard(numericTamil);
                changenumericTamilIcons();
                if (themePostion == 1 || themePostion == 2 ) {
                    updateKeysNew(kv);
                }
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }
                break;
            case -20:
                kv.setKeyboard(numericTamil);
                changenumericTamilIcons();
                if (themePostion == 1 || themePostion == 2  ) {
                    updateKeysNew(kv);
                }
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }
                break;
            // Done reaches the editor as an Enter key press and release.
            case Keyboard.KEYCODE_DONE:
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            case Keyboard.KEYCODE_DELETE:
                // handleBackspace does the editor-side delete; the following lines keep
                // inputStringbuilder in step by dropping its last character. For example, "abc"
                // becomes "ab", and an empty buffer stays empty.
                handleBackspace();
                ic.deleteSurroundingText(0, 0);
                if (inputStringbuilder.length() > 0) {
                    String deletedEtText = inputStringbuilder.toString();
                    String modifiedString = deletedEtText.substring(0, inputStringbuilder.length() - 1);
                    inputStringbuilder.delete(0, inputStringbuilder.length());
                    inputStringbuilder.append(modifiedString);
                } else {
                    inputStringbuilder.delete(0, inputStringbuilder.length());
                }
                try {
                    // Re-reads the extracted text after the delete; a missing input connection
                    // makes this throw a NullPointerException, which is caught.
                    et = ic.getExtractedText(new ExtractedTextRequest(), 0);
                } catch (NullPointerException n) {

                }
                break;
            case Keyboard.KEYCODE_MODE_CHANGE:
                // English numeric layout, restyled by changenumericIcons according to keyboardbg.
                kv.setKeyboard(numericKeyboard);
                changenumericIcons();

                kv.invalidateAllKeys();
                if (themePostion == 1 || themePostion == 2 ) {
                    updateKeysNew(kv);
                }
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }
                break;
            case -2232:
                // Shifted English numeric layout.
                kv.setKeyboard(numericShiftKeyboard);
                changenumericShiftIcons();
                kv.invalidateAllKeys();
                if (themePostion == 1 || themePostion == 2  ) {
                    updateKeysNew(kv);
                }
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }
                break;
            // Returns to the English layout, with the same theme and speech handling as code -99
            // apart from the extra invalidateAllKeys there.
            case 786:
                kv.setKeyboard(keyboardEng);
                if (themePostion == 1 || themePostion == 2  ) {
                    updateKeysNew(kv);
                }
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }
                break;
            case Keyboard.KEYCODE_SHIFT:
                // Shift works as a toggle; setShifted updates the layout's shifted state, and the
                // redraw shows it.
                caps = !caps;
                kv.setShifted(caps);
                kv.invalidateAllKeys();
                break;
            case 787:
                 // Empties the buffer so that emoji clicks in the popup commit only their own
                 // emoji.
                 inputStringbuilder.delete(0, inputStringbuilder.length());
                showEmoticons();
                break;
            case 32:
                Log.d("**space", "" + code);
                // code is ' ' on this branch, which space_new relies on for its check.
                space_new(code);
                break;

            default:
                // Only letters are uppercased while caps is on, so digits and symbols pass through
                // unchanged. For example, code 97 commits "a", or "A" with caps on, and the same
                // character goes into the buffer. Each character is committed at once, with the
                // cursor after it.
                if (Character.isLetter(code) && caps) {
                    code = Character.toUpperCase(code);
                }
                ic.commitText(String.valueOf(code), 1);
                inputStringbuilder.append(code);
                break;

        }

    }

    @Override
    public void onPress(int primaryCode) {
        Log.d("ONPRESS", "" + primaryCode);
        // Whatever the code, previews end up disabled on press. Any press also stops speech and
        // brings the keyboard back in place of the listening screen.
        if (primaryCode == 32 || primaryCode == -99 || primaryCode == -909 || primaryCode == -886 || primaryCode == -20
                || primaryCode == -232 || primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == Keyboard.KEYCODE_SHIFT
                || primaryCode == Keyboard.KEYCODE_MODE_CHANGE || primaryCode == Keyboard.KEYCODE_DONE || primaryCode == -2232
                || primaryCode == 1100) {
            kv.setPreviewEnabled(false);
        } else {
            kv.setPreviewEnabled(false);
        }
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.stopListening();
        }
        animationLayout.setVisibility(View.GONE);
        parent_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRelease(int primaryCode) {
        Log.d("ONRELESE", "" + primaryCode);
        // Previews are disabled again on release, so key previews stay off after any press.
        kv.setPreviewEnabled(false);
    }

    @Override
    public void onText(CharSequence charSequence) {
        // Only logs the text; nothing is sent to the editor from here.
        Log.d("885655", charSequence.toString());
    }

    @Override
    public void swipeLeft() {
        // Swipes change the layout without restyling icons or stopping speech, unlike the matching
        // key codes in onKey.
        kv.setKeyboard(numericKeyboard);
    }

    @Override
    public void swipeRight() {
        kv.setKeyboard(keyboardEng);
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    private void playClick(int primaryCode) {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Space, Done and code 10 (a newline character) each get a dedicated system sound, and
        // Delete gets its own. Every other code, including layout switches, plays the standard
        // keypress sound.
        switch (primaryCode) {
            case 32:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            case Keyboard.KEYCODE_DONE:
            case 10:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case Keyboard.KEYCODE_DELETE:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            default:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
    }


    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // At this point kv is still the view from the previous inflation. The layout choice is
        // repeated after onCreateInputView, inside the theme method, using the same
        // currentActivityDictionary rule.
        kv.setPreviewEnabled(false);

        if (currentActivityDictionary) {
            kv.setKeyboard(keyboardEng);
        } else {
            kv.setKeyboard(tamilKeyboard);
        }
        kv.setVisibility(View.VISIBLE);
        itemsLayout.setVisibility(View.VISIBLE);
        // Replaces the input view with a freshly built layout on each input start, which also
        // rereads the saved theme.
        setInputView(onCreateInputView());
        // Runs after the new layout exists, because it uses this call's editor info and the banner
        // container inside the new parent.
        controlAd();
        Analytics analytics = new Analytics(SimpleIME.this);
        analytics.sendEventAnalytics("Show Keyboard", "On_start_input");

        try {
            // popupWindow is null until an emoji popup has been shown; the resulting exception is
            // caught and printed.
            popupWindow.dismiss();
            mComposing.delete(0, mComposing.length());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showEmoticons() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        // Each call builds a new popup on a new view, sized to parent_layout's height and anchored
        // at the bottom of kv so that it covers the keys.
        popupView = inflater.inflate(R.layout.emoji_listview_layout, null);
        popupWindow = new EmojiconsPopup(popupView, SimpleIME.this);
        if (inflater != null) {
            popupWindow.setSizeForSoftKeyboard();

            popupWindow.setSize(LinearLayout.LayoutParams.MATCH_PARENT, parent_layout.getHeight());
            popupWindow.showAtLocation(kv, Gravity.BOTTOM, 0, 0);
            popupWindow.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {

                @Override
                public void onKeyboardOpen(int keyBoardHeight) {
                    Log.d("keyBOARDHEIGHT", "" + keyBoardHeight);
                }

                @Override
                public void onKeyboardClose() {
                    if (popupWindow.isShowing())
                        popupWindow.dismiss();
                }
            });

            popupWindow.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
                @Override
                public void onEmojiconClicked(Emojicon emojicon) {
                    // Because code 787 empties the buffer before the popup opens and commitTyped
                    // empties it after each commit, each click sends just its own emoji.
                    inputStringbuilder.append(emojicon.getEmoji());
                    commitTyped(getCurrentInputConnection());
                }
            });

            popupWindow.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {
                @Override
                public void onEmojiconBackspaceClicked(View v) {
                    handleBackspace();
                }
            });
        }
    }

    /**
     * Sends the whole buffer at once, with the cursor just after it, then empties it so the next
     * call does not resend it. An empty buffer commits nothing.
     */
    private void commitTyped(InputConnection inputConnection) {
        if (inputStringbuilder.length() > 0) {
            inputConnection.commitText(inputStringbuilder, 1);
            inputStringbuilder.setLength(0);
        }
    }

    private void handleBackspace() {
        // With more than one character, only the last is dropped; with one, it is cleared and an
        // empty commit is sent. With none, a real DEL key press reaches the editor, so for example
        // an empty mComposing deletes the character before the cursor.
        final int length = mComposing.length();
        if (length > 1) {
            mComposing.delete(length - 1, length);
        } else if (length > 0) {
            mComposing.setLength(0);
            getCurrentInputConnection().commitText("", 0);
        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }

    }

    private void keyDownUp(int keyEventCode) {
        // Sends a down event and then an up event for the same key code, so the editor sees one
        // complete key press.
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    public boolean isInternetOn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Requires an active network that reports both connected and available; speech recognition
        // and space handling check this before going on.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    /**
     * Flips isEngToTamil and sets the icon of key 29: tamilIcon when turning on, engIcon when
     * turning off.
     * The current layout must have at least 30 keys.
     */
    public void toggleEngToTamil(KeyboardView keyboardView, int tamilIcon, int engIcon) {
        List<Keyboard.Key> keyboard = keyboardView.getKeyboard().getKeys();
        if (isEngToTamil) {
            keyboardView.invalidateKey(29);
            keyboard.get(29).icon = ResourcesCompat.getDrawable(getResources(), engIcon, getTheme());
            isEngToTamil = false;
        } else {
            keyboardView.invalidateKey(29);
            keyboard.get(29).icon = ResourcesCompat.getDrawable(getResources(), tamilIcon, getTheme());
            isEngToTamil = true;
        }
    }

    private void space_new(char code) {
        // A plain space is committed when the snapshot is empty, or when it holds text and neither
        // toggle is set. When isTamilToEng is set, or when isEngToTamil is set and online, the
        // snapshot is only trimmed and no space is committed. When isEngToTamil is set and
        // offline, a toast is shown and the space is still committed.
        if (code == ' ') {
            try {
                if (mInputString != null && mInputString.length() > 0) {
                    if (isTamilToEng) {
                        mInputString = mInputString.trim();
                    } else if (isEngToTamil) {
                        if (isInternetOn()) {
                            mInputString = mInputString.trim();

                        } else {
                            Toast.makeText(this, "no internet connection", Toast.LENGTH_SHORT).show();
                            if (Character.isLetter(code) && caps) {
                                code = Character.toUpperCase(code);
                            }
                            ic.commitText(String.valueOf(code), 1);
                        }
                    } else {
                        {
                            if (Character.isLetter(code) && caps) {
                                code = Character.toUpperCase(code);
                            }
                            ic.commitText(String.valueOf(code), 1);
                        }
                    }
                }
                else {
                    if (Character.isLetter(code) && caps) {
                        code = Character.toUpperCase(code);
                    }
                    ic.commitText(String.valueOf(code), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("SPACEE@@", e.getMessage());
            }
        }
    }

    /**
     * Sets the given layout on the view and replaces icons at fixed key indices that depend on
     * which of the six fields it matches. For example, numericKeyboard with keyboardbg 0 puts
     * ic_shit on key 20, ic_delete_icon on key 28 and ic_enter on key 33.
     */
    private void setKeyboardIcons(Keyboard keyboard, KeyboardView keyboardView, int enTxtId, int shiftId, int deleteId,
                                  int themeId, int spaceId, int spaceId2, int spaceId3, int closeId, int doneId) {
        if (keyboard.equals(keyboardEng)) {
            keyboardView.setKeyboard(keyboard);
            List<Keyboard.Key> keyboardKeysEng = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(19);
            keyboardView.invalidateKey(27);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(30);
            keyboardView.invalidateKey(33);
            // For the English layout, white drawables are set directly here, whatever arguments
            // were passed.
            keyboardKeysEng.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());// keyboard key 19
            keyboardKeysEng.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());// keyboard key 27
            keyboardKeysEng.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123_white, getTheme());// keyboard key 28
            keyboardKeysEng.get(30).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_english_toggle_button, getTheme());// keyboard key 30
            keyboardView.invalidateAllKeys();
        } else if (keyboard.equals(tamilKeyboard)) {
            keyboardView.setKeyboard(keyboard);
            List<Keyboard.Key> keyboardKeysEng = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(29);
            keyboardView.invalidateKey(30);
            keyboardView.invalidateKey(34);
            keyboardKeysEng.get(29).icon = ResourcesCompat.getDrawable(getResources(), shiftId, getTheme());// keyboard key 29
            keyboardKeysEng.get(30).icon = ResourcesCompat.getDrawable(getResources(), deleteId, getTheme());// keyboard key 30
            keyboardKeysEng.get(34).icon = ResourcesCompat.getDrawable(getResources(), doneId, getTheme());// keyboard key 34
            keyboardView.invalidateAllKeys();
        } else if (keyboard.equals(numericKeyboard)) {
            keyboardView.setKeyboard(keyboard);
            List<Keyboard.Key> keyboardKeysEng = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(20);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(33);
            keyboardKeysEng.get(20).icon = ResourcesCompat.getDrawable(getResources(), enTxtId, getTheme());// keyboard key 20
            keyboardKeysEng.get(28).icon = ResourcesCompat.getDrawable(getResources(), shiftId, getTheme());// keyboard key 28
            keyboardKeysEng.get(33).icon = ResourcesCompat.getDrawable(getResources(), doneId, getTheme());// keyboard key 33
            keyboardView.invalidateAllKeys();
        } else if (keyboard.equals(numericShiftKeyboard)) {
            // The shifted numeric layouts put the done icon on key 32 rather than 33.
            keyboardView.setKeyboard(numericShiftKeyboard);
            List<Keyboard.Key> keyboardKeysEng = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(20);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(32);
            keyboardKeysEng.get(20).icon = ResourcesCompat.getDrawable(getResources(), enTxtId, getTheme());// keyboard key 20
            keyboardKeysEng.get(28).icon = ResourcesCompat.getDrawable(getResources(), shiftId, getTheme());// keyboard key 28
            keyboardKeysEng.get(32).icon = ResourcesCompat.getDrawable(getResources(), doneId, getTheme());// keyboard key 32
            keyboardView.invalidateAllKeys();
        } else if (keyboard.equals(numericTamil)) {
            keyboardView.setKeyboard(numericTamil);
            List<Keyboard.Key> keyboardKeysEng = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(20);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(33);
            keyboardKeysEng.get(20).icon = ResourcesCompat.getDrawable(getResources(), enTxtId, getTheme());// keyboard key 20
            keyboardKeysEng.get(28).icon = ResourcesCompat.getDrawable(getResources(), shiftId, getTheme());// keyboard key 28
            keyboardKeysEng.get(33).icon = ResourcesCompat.getDrawable(getResources(), doneId, getTheme());// keyboard key 33
            keyboardView.invalidateAllKeys();
        } else if (keyboard.equals(numericShiftTamil)) {
            keyboardView.setKeyboard(numericShiftTamil);
            List<Keyboard.Key> keyboardKeysEng = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(20);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(32);
            keyboardKeysEng.get(20).icon = ResourcesCompat.getDrawable(getResources(), enTxtId, getTheme());// keyboard key 20
            keyboardKeysEng.get(28).icon = ResourcesCompat.getDrawable(getResources(), shiftId, getTheme());// keyboard key 28
            keyboardKeysEng.get(32).icon = ResourcesCompat.getDrawable(getResources(), doneId, getTheme());// keyboard key 32
            keyboardView.invalidateAllKeys();
        }
    }

    private void changenumericIcons() {
        // Cases 1 and 2 pass identical white drawables. The arguments fill the parameters in
        // order, so the first drawable lands on key 20, the second on key 28 and the last on the
        // done key.
        switch (keyboardbg) {
            case 0:
                setKeyboardIcons(numericKeyboard, kv, R.drawable.ic_shit, R.drawable.ic_delete_icon, R.drawable.ic_123, 0, 0, 0, 0, 0, R.drawable.ic_enter);
                break;
            case 1:
                setKeyboardIcons(numericKeyboard, kv, R.drawable.ic_shift_white, R.drawable.ic_delete_white, R.drawable.ic_123_white, 0, 0, 0, 0, 0, R.drawable.enter_white_clr);
                break;
            case 2:
                setKeyboardIcons(numericKeyboard, kv, R.drawable.ic_shift_white, R.drawable.ic_delete_white, R.drawable.ic_123_white, 0, 0, 0, 0, 0, R.drawable.enter_white_clr);
                break;
        }
    }

    private void changenumericShiftIcons() {
        // The shifted layout takes the same first two drawables as the unshifted one and no third
        // icon.
        switch (keyboardbg) {
            case 0:
                setKeyboardIcons(numericShiftKeyboard, kv, R.drawable.ic_shit, R.drawable.ic_delete_icon, 0, 0, 0, 0, 0, 0, R.drawable.ic_enter);
                break;
            case 1:
                setKeyboardIcons(numericShiftKeyboard, kv, R.drawable.ic_shift_white, R.drawable.ic_delete_white, 0, 0, 0, 0, 0, 0, R.drawable.enter_white_clr);
                break;
            case 2:
                setKeyboardIcons(numericShiftKeyboard, kv, R.drawable.ic_shift_white, R.drawable.ic_delete_white, 0, 0, 0, 0, 0, 0, R.drawable.enter_white_clr);
                break;
        }
    }

    private void changenumericTamilIcons() {
        switch (keyboardbg) {
            case 0:
                // Case 0 also passes toggle drawables in later parameter positions; only the
                // positions read by the numericTamil branch of setKeyboardIcons reach a key.
                setKeyboardIcons(numericTamil, kv, R.drawable.ic_shit, R.drawable.ic_delete_icon, R.drawable.ic_123, 0, R.drawable.ic_amharic_black_off, 0, R.drawable.ic_amharic_toggle_button, 0, R.drawable.ic_enter);
                break;
            case 1:
                setKeyboardIcons(numericTamil, kv, R.drawable.ic_shift_white, R.drawable.ic_delete_white, R.drawable.ic_123_white, 0, 0, 0, 0, 0, R.drawable.enter_white_clr);
                break;
            case 2:
                setKeyboardIcons(numericTamil, kv, R.drawable.ic_shift_white, R.drawable.ic_delete_white, R.drawable.ic_123_white, 0, 0, 0, 0, 0, R.drawable.enter_white_clr);
                break;
        }
    }

    private void changenumericShiftTamilIcons() {
        switch (keyboardbg) {
            case 0:
                setKeyboardIcons(numericShiftTamil, kv, R.drawable.ic_shit, R.drawable.ic_delete_icon, 0, 0, 0, 0, 0, 0, R.drawable.ic_enter);
                break;
            case 1:
                setKeyboardIcons(numericShiftTamil, kv, R.drawable.ic_shift_white, R.drawable.ic_delete_white, 0, 0, 0, 0, 0, 0, R.drawable.enter_white_clr);
                break;
            case 2:
                setKeyboardIcons(numericShiftTamil, kv, R.drawable.ic_shift_white, R.drawable.ic_delete_white, 0, 0, 0, 0, 0, 0, R.drawable.enter_white_clr);
                break;
        }
    }

    private void handleThemes() {
        // The theme index comes from private preferences and defaults to 0. Values outside 0 to 4
        // call no theme method, so kv stays as initializeKeyboards left it.
        SharedPreferences sharedFileForTheme = getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE);
        themePostion = sharedFileForTheme.getInt("THEME_POS", 0);
        Log.d("Pos", String.valueOf(themePostion));
        if (themePostion == 0) {
            firstTheme();
        } else if (themePostion == 1) {
            secondTheme();
        } else if (themePostion == 2) {
            thirdTheme();
        } else if (themePostion == 3) {
            fourthTheme();
        } else if (themePostion == 4) {
            fifthTheme();
        }
    }

    private void updateKeysNew(KeyboardView keyboardView) {
        // Each layout is checked separately, and kv holds one layout at a time, so at most one
        // block runs.
        if (keyboardView.getKeyboard() == tamilKeyboard) {
            List<Keyboard.Key> keyboard = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(34);
            keyboardView.invalidateKey(40);
            keyboardView.invalidateKey(35);
            keyboardView.invalidateKey(19);
            keyboardView.invalidateKey(36);
            keyboard.get(34).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(40).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboard.get(35).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123_white, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(36).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language, getTheme());
            keyboardView.invalidateAllKeys();
        }

        if (keyboardView.getKeyboard() == keyboardEng) {
            List<Keyboard.Key> keyboard = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(27);
            keyboardView.invalidateKey(33);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(19);
            keyboardView.invalidateKey(29);
            keyboard.get(27).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(33).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_123_white, getTheme());
            keyboard.get(19).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(29).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_switch_language, getTheme());
            keyboardView.invalidateAllKeys();
        }
        // The numeric layouts get the white shift, delete and enter drawables on keys 20, 28 and
        // 33, or 32 on the shifted layouts. These match what changenumeric*Icons sets when
        // keyboardbg is 1 or 2.
        if (keyboardView.getKeyboard() == numericTamil) {
            List<Keyboard.Key> keyboard = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(20);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(33);
            keyboard.get(20).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(33).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboardView.invalidateAllKeys();
        }
        if (keyboardView.getKeyboard() == numericShiftKeyboard) {
            List<Keyboard.Key> keyboard = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(20);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(32);
            keyboard.get(20).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(32).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboardView.invalidateAllKeys();
        }
        if (keyboardView.getKeyboard() == numericShiftTamil) {
            List<Keyboard.Key> keyboard = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(20);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(32);
            keyboard.get(20).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(32).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboardView.invalidateAllKeys();
        }
        if (keyboardView.getKeyboard() == numericKeyboard) {
            List<Keyboard.Key> keyboard = keyboardView.getKeyboard().getKeys();
            keyboardView.invalidateKey(20);
            keyboardView.invalidateKey(28);
            keyboardView.invalidateKey(33);
            keyboard.get(20).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shift_white, getTheme());
            keyboard.get(28).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_white, getTheme());
            keyboard.get(33).icon = ResourcesCompat.getDrawable(getResources(), R.drawable.enter_white_clr, getTheme());
            keyboardView.invalidateAllKeys();
        }
    }

    /**
     * The remaining RecognitionListener callbacks are left empty; of the speech callbacks, only
     * onResults and onError change the keyboard.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key event passed to the service stops an active speech session before the default
        // handling decides whether it consumes the key.
        if (mSpeechRecognizer!=null){
            mSpeechRecognizer.stopListening();
        }
        return super.onKeyDown(keyCode, event);
    }
/**
 * Stores the orientation for the next controlAd call. Landscape hides a visible banner, and
 * portrait shows it again when adRequest put it in the current layout; a banner that controlAd hid
 * stays hidden. layout_banner is null until the first input view is inflated, hence the checks.
 */
@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (layout_banner != null && layout_banner.getVisibility() == View.VISIBLE) {
                layout_banner.setVisibility(View.GONE);
            }
        } else {
            // The parent check confirms that adContainerView still sits directly in layout_banner
            // before the banner is shown again.
            if (layout_banner != null && layout_banner.getVisibility() == View.GONE
                    && adContainerView != null && adContainerView.getParent() == layout_banner) {
                layout_banner.setVisibility(View.VISIBLE);
            }
        }
    }
}
