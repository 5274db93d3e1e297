/*
 * Gives the home screen layout a typed view binding: inflate creates the layout and passes its
 * root to bind. bind resolves fifteen required views by id, including a toolbar held as tb, a
 * scroll view and an included native ad frame wrapped in its own binding. The object is built only
 * when every lookup succeeds; the first absent view ends the search and raises an error naming
 * that view's resource.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

/**
 * Every field is final and assigned once, so the fields keep referring to the views found during
 * bind even if the tree is changed later.
 */
public final class ActivityHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameBinding adIncluded;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final TextView conversationText;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final ImageView dictionaryImage;

  @NonNull
  public final TextView dictionaryText;

  @NonNull
  public final ImageView keyboardsettingImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final ImageView textTranslateImage;

  @NonNull
  public final TextView textTranslateTextView;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TextView themeText;

  /**
   * Only bind calls this, after all fifteen lookups returned non-null views.
   */
  private ActivityHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding adIncluded, @NonNull CardView cardView3,
      @NonNull ImageView conversationImage, @NonNull TextView conversationText,
      @NonNull ImageView crownImage, @NonNull ImageView dictionaryImage,
      @NonNull TextView dictionaryText, @NonNull ImageView keyboardsettingImg,
      @NonNull ScrollView scrollView, @NonNull ImageView shareImage, @NonNull Toolbar tb,
      @NonNull ImageView textTranslateImage, @NonNull TextView textTranslateTextView,
      @NonNull ImageView themeImage, @NonNull TextView themeText) {
    this.rootView = rootView;
    this.adIncluded = adIncluded;
    this.cardView3 = cardView3;
    this.conversationImage = conversationImage;
    this.conversationText = conversationText;
    this.crownImage = crownImage;
    this.dictionaryImage = dictionaryImage;
    this.dictionaryText = dictionaryText;
    this.keyboardsettingImg = keyboardsettingImg;
    this.scrollView = scrollView;
    this.shareImage = shareImage;
    this.tb = tb;
    this.textTranslateImage = textTranslateImage;
    this.textTranslateTextView = textTranslateTextView;
    this.themeImage = themeImage;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root view given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflating without a parent means no container-derived layout
    // parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent, when present, only supplies layout
    // parameters here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    // With attachToParent true, a null parent makes the next line throw NullPointerException, so
    // callers asking to attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a failed lookup leaves the root attached to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The included ad frame is resolved first as an untyped View; its inner views are then bound
      // by LayoutNativeAdFrameBinding.bind.
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.adIncluded;
      View adIncluded = rootView.findViewById(id);
      if (adIncluded == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_adIncluded = LayoutNativeAdFrameBinding.bind(adIncluded);

      // Each step sets id before searching, so the break leaves id naming the view that failed: a
      // layout lacking conversation_text would exit with id set to R.id.conversation_text, with
      // crown_image and later views never looked up.
      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.conversation_image;
      ImageView conversationImage = rootView.findViewById(id);
      if (conversationImage == null) {
        break missingId;
      }

      id = R.id.conversation_text;
      TextView conversationText = rootView.findViewById(id);
      if (conversationText == null) {
        break missingId;
      }

      id = R.id.crown_image;
      ImageView crownImage = rootView.findViewById(id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.dictionary_image;
      ImageView dictionaryImage = rootView.findViewById(id);
      if (dictionaryImage == null) {
        break missingId;
      }

      id = R.id.dictionary_text;
      TextView dictionaryText = rootView.findViewById(id);
      if (dictionaryText == null) {
        break missingId;
      }

      id = R.id.keyboardsetting_img;
      ImageView keyboardsettingImg = rootView.findViewById(id);
      if (keyboardsettingImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_Image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.textTranslate_image;
      ImageView textTranslateImage = rootView.findViewById(id);
      if (textTranslateImage == null) {
        break missingId;
      }

      id = R.id.textTranslate_textView;
      TextView textTranslateTextView = rootView.findViewById(id);
      if (textTranslateTextView == null) {
        break missingId;
      }

      id = R.id.theme_image;
      ImageView themeImage = rootView.findViewById(id);
      if (themeImage == null) {
        break missingId;
      }

      id = R.id.themeText;
      TextView themeText = rootView.findViewById(id);
      if (themeText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // even though every view was found.
      return new ActivityHomeScreenBinding((ConstraintLayout) rootView, binding_adIncluded,
          cardView3, conversationImage, conversationText, crownImage, dictionaryImage, dictionaryText,
          keyboardsettingImg, scrollView, shareImage, tb, textTranslateImage, textTranslateTextView,
          themeImage, themeText);
    }
    // Reached only via break; the numeric id is converted to its full resource name, so the
    // exception message reads as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
