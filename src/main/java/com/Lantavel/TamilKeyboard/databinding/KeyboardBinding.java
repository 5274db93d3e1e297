/*
 * Holds typed references to the views of the keyboard layout: its RelativeLayout root, five
 * KeyboardView instances, several ImageView controls and some frame and constraint containers.
 * Both inflate overloads end in bind. bind looks up each required view by ID under the root in a
 * fixed order. It then either builds the holder through the private constructor or throws, naming
 * the first ID it did not find. The fields are final and set once, so binding a new view tree
 * gives a new holder rather than updating this one.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

/**
 * Implements ViewBinding so it can be passed where only getRoot is needed. Instances come from
 * bind alone, because the constructor is private.
 */
public final class KeyboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayout type. It is the very
   * view handed to bind, not the result of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout LL;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final ImageView backImgKb;

  @NonNull
  public final ImageView dictionaryKb;

  @NonNull
  public final ConstraintLayout itemsLayout;

  /**
   * One of five KeyboardView fields, each bound to its own ID. bind fails unless all five exist
   * somewhere under the root.
   */
  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final KeyboardView keyboardArt;

  @NonNull
  public final KeyboardView keyboardBlack;

  @NonNull
  public final KeyboardView keyboardBlue;

  @NonNull
  public final KeyboardView keyboardRainy;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView spTranslate;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final ImageView translateBtn;

  private KeyboardBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout LL,
      @NonNull FrameLayout adContainerView, @NonNull ConstraintLayout animationLayout,
      @NonNull ImageView backImgKb, @NonNull ImageView dictionaryKb,
      @NonNull ConstraintLayout itemsLayout, @NonNull KeyboardView keyboard,
      @NonNull KeyboardView keyboardArt, @NonNull KeyboardView keyboardBlack,
      @NonNull KeyboardView keyboardBlue, @NonNull KeyboardView keyboardRainy,
      @NonNull FrameLayout mainFrame, @NonNull ImageView mic, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView spTranslate, @NonNull ImageView theme, @NonNull ImageView translateBtn) {
    this.rootView = rootView;
    this.LL = LL;
    this.adContainerView = adContainerView;
    this.animationLayout = animationLayout;
    this.backImgKb = backImgKb;
    this.dictionaryKb = dictionaryKb;
    this.itemsLayout = itemsLayout;
    this.keyboard = keyboard;
    this.keyboardArt = keyboardArt;
    this.keyboardBlack = keyboardBlack;
    this.keyboardBlue = keyboardBlue;
    this.keyboardRainy = keyboardRainy;
    this.mainFrame = mainFrame;
    this.mic = mic;
    this.parentLayout = parentLayout;
    this.spTranslate = spTranslate;
    this.theme = theme;
    this.translateBtn = translateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout attributes have no parent LayoutParams to
   * resolve against, and the result stays detached.
   */
  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent, which is
    // the view bind needs. The parent still supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById in a fixed order. When several IDs are
   * missing, only the first in that order is reported: if both mic and theme are absent, the
   * message names mic.
   */
  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. A full success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.LL;
      ConstraintLayout LL = rootView.findViewById(R.id.LL);
      if (LL == null) {
        break missingId;
      }

      id = R.id.adContainerView;
      FrameLayout adContainerView = rootView.findViewById(R.id.adContainerView);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.animation_layout;
      ConstraintLayout animationLayout = rootView.findViewById(R.id.animation_layout);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.back_img_kb;
      ImageView backImgKb = rootView.findViewById(R.id.back_img_kb);
      if (backImgKb == null) {
        break missingId;
      }

      id = R.id.dictionary_kb;
      ImageView dictionaryKb = rootView.findViewById(R.id.dictionary_kb);
      if (dictionaryKb == null) {
        break missingId;
      }

      id = R.id.items_layout;
      ConstraintLayout itemsLayout = rootView.findViewById(R.id.items_layout);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardView keyboard = rootView.findViewById(R.id.keyboard);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keyboard_art;
      KeyboardView keyboardArt = rootView.findViewById(R.id.keyboard_art);
      if (keyboardArt == null) {
        break missingId;
      }

      id = R.id.keyboardBlack;
      KeyboardView keyboardBlack = rootView.findViewById(R.id.keyboardBlack);
      if (keyboardBlack == null) {
        break missingId;
      }

      id = R.id.keyboardBlue;
      KeyboardView keyboardBlue = rootView.findViewById(R.id.keyboardBlue);
      if (keyboardBlue == null) {
        break missingId;
      }

      id = R.id.keyboard_rainy;
      KeyboardView keyboardRainy = rootView.findViewById(R.id.keyboard_rainy);
      if (keyboardRainy == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = rootView.findViewById(R.id.mainFrame);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = rootView.findViewById(R.id.mic);
      if (mic == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = rootView.findViewById(R.id.parent_layout);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.sp_translate;
      ImageView spTranslate = rootView.findViewById(R.id.sp_translate);
      if (spTranslate == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = rootView.findViewById(R.id.theme);
      if (theme == null) {
        break missingId;
      }

      id = R.id.translate_btn;
      ImageView translateBtn = rootView.findViewById(R.id.translate_btn);
      if (translateBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for example when bind is
      // handed a child view instead of the layout's root.
      return new KeyboardBinding((RelativeLayout) rootView, LL, adContainerView, animationLayout,
          backImgKb, dictionaryKb, itemsLayout, keyboard, keyboardArt, keyboardBlack, keyboardBlue,
          keyboardRainy, mainFrame, mic, parentLayout, spTranslate, theme, translateBtn);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. If
    // these resources do not know the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
