/*
 * Gives typed, non-null access to the twenty-five views the activity_translator layout must
 * contain, among them two Spinners, two EditTexts and an included ad frame. Both inflate overloads
 * inflate the layout and pass its root to bind, which is also the entry point for a root inflated
 * elsewhere. bind fetches each view by id in one fixed sequence and wraps the ad frame in a
 * LayoutNativeAdFrameBinding. It constructs the binding only after all twenty-five lookups return
 * non-null, and the first failure aborts with a NullPointerException naming that id.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

/**
 * Instances come only from bind, since the constructor is private; the root field is private and
 * reached through getRoot.
 */
public final class ActivityTranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ResultLayoutTextTranslate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayoutInput;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * Typed as EditText, like resultTextView, so both give callers editable text rather than plain
   * TextView content.
   */
  @NonNull
  public final EditText editTextTranslate;

  @NonNull
  public final ImageView flagInpTextTranslate;

  @NonNull
  public final ImageView flagOutTextTranslate;

  /**
   * Holds a nested binding for the included ad frame, not the raw include view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding includeTranslate;

  @NonNull
  public final TextView inputLanguageNameTT;

  @NonNull
  public final TextView outputLangauageNameTT;

  @NonNull
  public final EditText resultTextView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView speakBtn;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView translateBtn;

  /**
   * Parameter order must match the argument order in bind's constructor call. Many parameters
   * share a type (six ConstraintLayouts besides the root, nine ImageViews, two Spinners, two
   * EditTexts), so swapped arguments would still compile but would point fields at the wrong
   * views.
   */
  private ActivityTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ResultLayoutTextTranslate, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayoutInput, @NonNull ImageView copyBtn,
      @NonNull ImageView deleteBtn, @NonNull EditText editTextTranslate,
      @NonNull ImageView flagInpTextTranslate, @NonNull ImageView flagOutTextTranslate,
      @NonNull LayoutNativeAdFrameBinding includeTranslate, @NonNull TextView inputLanguageNameTT,
      @NonNull TextView outputLangauageNameTT, @NonNull EditText resultTextView,
      @NonNull ImageView shareBtn, @NonNull ImageView speakBtn, @NonNull Spinner spinner,
      @NonNull Spinner spinner2, @NonNull ConstraintLayout spinnerLayout,
      @NonNull ImageView switcher, @NonNull Toolbar toolbar2, @NonNull ImageView toolbarBack,
      @NonNull ImageView translateBtn) {
    this.rootView = rootView;
    this.ResultLayoutTextTranslate = ResultLayoutTextTranslate;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayoutInput = constraintLayoutInput;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.editTextTranslate = editTextTranslate;
    this.flagInpTextTranslate = flagInpTextTranslate;
    this.flagOutTextTranslate = flagOutTextTranslate;
    this.includeTranslate = includeTranslate;
    this.inputLanguageNameTT = inputLanguageNameTT;
    this.outputLangauageNameTT = outputLangauageNameTT;
    this.resultTextView = resultTextView;
    this.shareBtn = shareBtn;
    this.speakBtn = speakBtn;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.spinnerLayout = spinnerLayout;
    this.switcher = switcher;
    this.toolbar2 = toolbar2;
    this.toolbarBack = toolbarBack;
    this.translateBtn = translateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller attaches it, for instance with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; a non-null parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_translator, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is returned partly bound. The lookup order sets the reported id: if both copy_btn and
   * spinner are missing, the exception names copy_btn, because it is checked first.
   */
  @NonNull
  public static ActivityTranslatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.ResultLayoutTextTranslate;
      ConstraintLayout ResultLayoutTextTranslate = rootView.findViewById(id);
      if (ResultLayoutTextTranslate == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // findViewById searches rootView and all its descendants, so each lookup returns the first
      // matching view in that subtree.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInput;
      ConstraintLayout constraintLayoutInput = rootView.findViewById(id);
      if (constraintLayoutInput == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageView copyBtn = rootView.findViewById(id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.editTextTranslate;
      EditText editTextTranslate = rootView.findViewById(id);
      if (editTextTranslate == null) {
        break missingId;
      }

      id = R.id.flag_inp_textTranslate;
      ImageView flagInpTextTranslate = rootView.findViewById(id);
      if (flagInpTextTranslate == null) {
        break missingId;
      }

      id = R.id.flag_out_textTranslate;
      ImageView flagOutTextTranslate = rootView.findViewById(id);
      if (flagOutTextTranslate == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.include_translate;
      View includeTranslate = rootView.findViewById(id);
      if (includeTranslate == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method before inputLanguageNameTT and
      // the later views are checked.
      LayoutNativeAdFrameBinding binding_includeTranslate = LayoutNativeAdFrameBinding.bind(includeTranslate);

      id = R.id.inputLanguageNameTT;
      TextView inputLanguageNameTT = rootView.findViewById(id);
      if (inputLanguageNameTT == null) {
        break missingId;
      }

      id = R.id.outputLangauageNameTT;
      TextView outputLangauageNameTT = rootView.findViewById(id);
      if (outputLangauageNameTT == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      // The declared type is enforced here: if a view of another class carries this id, the
      // assignment throws ClassCastException instead of returning null.
      EditText resultTextView = rootView.findViewById(id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speak_btn;
      ImageView speakBtn = rootView.findViewById(id);
      if (speakBtn == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      ConstraintLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.switcher;
      ImageView switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      // This lookup is confined to this root, so other layouts that reuse toolbar_back do not
      // affect it.
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.translate_btn;
      ImageView translateBtn = rootView.findViewById(id);
      if (translateBtn == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all twenty-five lookups have passed.
      return new ActivityTranslatorBinding((ConstraintLayout) rootView, ResultLayoutTextTranslate,
          cardView, cardView2, constraintLayout, constraintLayout6, constraintLayout8,
          constraintLayoutInput, copyBtn, deleteBtn, editTextTranslate, flagInpTextTranslate,
          flagOutTextTranslate, binding_includeTranslate, inputLanguageNameTT, outputLangauageNameTT,
          resultTextView, shareBtn, speakBtn, spinner, spinner2, spinnerLayout, switcher, toolbar2,
          toolbarBack, translateBtn);
    }
    // Reached only by a break, so id names the failed lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
