/*
 * Gives typed, non-null access to the views of the activity_speak_and_tranaslate layout, whose
 * root must be a ConstraintLayout. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each required view
 * by id in a fixed order and wraps the included ad frame in its own LayoutNativeAdFrameBinding. It
 * builds the instance only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing id. Every field is final and set once in the private constructor, so
 * the references never change after binding.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

/**
 * Instances come only from bind, because the constructor is private; the root stays private and is
 * reached through getRoot.
 */
public final class ActivitySpeakAndTranaslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included ad frame rather than the raw View, so its inner views
   * are reached through that object.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding adIncluded;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardViewConversation;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final ImageView micConversation2;

  @NonNull
  public final ImageView micSpeakAndTranslate;

  @NonNull
  public final Spinner rightSpinner;

  @NonNull
  public final RecyclerView rvTranslation;

  @NonNull
  public final ImageView switcherConversation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ConstraintLayout translateActions;

  private ActivitySpeakAndTranaslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding adIncluded, @NonNull CardView cardView2,
      @NonNull CardView cardViewConversation, @NonNull ImageView ivPlaceholder,
      @NonNull Spinner leftSpinner, @NonNull ImageView micConversation2,
      @NonNull ImageView micSpeakAndTranslate, @NonNull Spinner rightSpinner,
      @NonNull RecyclerView rvTranslation, @NonNull ImageView switcherConversation,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull ConstraintLayout translateActions) {
    this.rootView = rootView;
    this.adIncluded = adIncluded;
    this.cardView2 = cardView2;
    this.cardViewConversation = cardViewConversation;
    this.ivPlaceholder = ivPlaceholder;
    this.leftSpinner = leftSpinner;
    this.micConversation2 = micConversation2;
    this.micSpeakAndTranslate = micSpeakAndTranslate;
    this.rightSpinner = rightSpinner;
    this.rvTranslation = rvTranslation;
    this.switcherConversation = switcherConversation;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.translateActions = translateActions;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached; the caller must attach it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivitySpeakAndTranaslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakAndTranaslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets the inflater still use parent to build layout
    // parameters, while the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_speak_and_tranaslate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order below, so the reported id is the first one absent: if both cardView2
   * and toolbar are missing, the message names cardView2. findViewById searches rootView and all
   * of its descendants.
   */
  @NonNull
  public static ActivitySpeakAndTranaslateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.adIncluded;
      View adIncluded = rootView.findViewById(id);
      if (adIncluded == null) {
        break missingId;
      }
      // Bound right after its own null check, so if LayoutNativeAdFrameBinding.bind throws, the
      // remaining views are never looked up.
      LayoutNativeAdFrameBinding binding_adIncluded = LayoutNativeAdFrameBinding.bind(adIncluded);

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardViewConversation;
      CardView cardViewConversation = rootView.findViewById(id);
      if (cardViewConversation == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.ivPlaceholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.leftSpinner;
      Spinner leftSpinner = rootView.findViewById(id);
      if (leftSpinner == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.mic_conversation_2;
      ImageView micConversation2 = rootView.findViewById(id);
      if (micConversation2 == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.mic_speak_and_translate;
      ImageView micSpeakAndTranslate = rootView.findViewById(id);
      if (micSpeakAndTranslate == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.rightSpinner;
      Spinner rightSpinner = rootView.findViewById(id);
      if (rightSpinner == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.rvTranslation;
      RecyclerView rvTranslation = rootView.findViewById(id);
      if (rvTranslation == null) {
        break missingId;
      }

      id = R.id.switcherConversation;
      ImageView switcherConversation = rootView.findViewById(id);
      if (switcherConversation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.translateActions;
      ConstraintLayout translateActions = rootView.findViewById(id);
      if (translateActions == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child view was found.
      return new ActivitySpeakAndTranaslateBinding((ConstraintLayout) rootView, binding_adIncluded,
          cardView2, cardViewConversation, ivPlaceholder, leftSpinner, micConversation2,
          micSpeakAndTranslate, rightSpinner, rvTranslation, switcherConversation, toolbar,
          toolbarBack, translateActions);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
