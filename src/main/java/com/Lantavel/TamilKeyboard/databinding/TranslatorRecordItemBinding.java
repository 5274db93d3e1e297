/*
 * Holds typed references to the root LinearLayout of translator_record_item and to nineteen child
 * views inside it, so callers reach each one without their own lookups. Both inflate overloads
 * funnel into bind, which finds every child by ID in a fixed order. If all are found it builds the
 * binding; otherwise it throws at once, naming the first ID it could not find. Instances can only
 * come out of bind, so every field is non-null once an instance exists.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class TranslatorRecordItemBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ImageView arrowDown2;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView copyTranslateItem;

  @NonNull
  public final ImageView deleteTranslateItem;

  @NonNull
  public final ImageView flagInp;

  @NonNull
  public final ImageView flagOut;

  @NonNull
  public final CardView listAdFrame;

  @NonNull
  public final ImageView shareTranslateItem;

  @NonNull
  public final ImageView speakTranslateItem;

  @NonNull
  public final TextView translatorItemHeadingLeft;

  @NonNull
  public final TextView translatorItemHeadingRight;

  @NonNull
  public final TextView translatorItemTextLeft;

  @NonNull
  public final TextView translatorItemTextRight;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument here
   * can be null.
   */
  private TranslatorRecordItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actions,
      @NonNull ImageView arrowDown2, @NonNull ImageView arrowUp, @NonNull CardView cardViewItem,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView copyTranslateItem, @NonNull ImageView deleteTranslateItem,
      @NonNull ImageView flagInp, @NonNull ImageView flagOut, @NonNull CardView listAdFrame,
      @NonNull ImageView shareTranslateItem, @NonNull ImageView speakTranslateItem,
      @NonNull TextView translatorItemHeadingLeft, @NonNull TextView translatorItemHeadingRight,
      @NonNull TextView translatorItemTextLeft, @NonNull TextView translatorItemTextRight) {
    this.rootView = rootView;
    this.actions = actions;
    this.arrowDown2 = arrowDown2;
    this.arrowUp = arrowUp;
    this.cardViewItem = cardViewItem;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.copyTranslateItem = copyTranslateItem;
    this.deleteTranslateItem = deleteTranslateItem;
    this.flagInp = flagInp;
    this.flagOut = flagOut;
    this.listAdFrame = listAdFrame;
    this.shareTranslateItem = shareTranslateItem;
    this.speakTranslateItem = speakTranslateItem;
    this.translatorItemHeadingLeft = translatorItemHeadingLeft;
    this.translatorItemHeadingRight = translatorItemHeadingRight;
    this.translatorItemTextLeft = translatorItemTextLeft;
    this.translatorItemTextRight = translatorItemTextRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslatorRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslatorRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated LinearLayout itself;
    // attaching, if requested, is done just below.
    View root = inflater.inflate(R.layout.translator_record_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here before any binding
      // is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslatorRecordItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing ID is reported by name.
    int id;
    // Each break leaves this labeled block early, skipping the return and landing on the throw
    // below, with id still holding the ID whose lookup just failed.
    missingId: {
      // findViewById searches rootView and all of its descendants; a null rootView fails on this
      // first call with NullPointerException.
      id = androidx.loader.R.id.actions;
      LinearLayout actions = rootView.findViewById(id);
      if (actions == null) {
        break missingId;
      }

      // The IDs come from three different R classes; each is looked up under the same rootView in
      // turn.
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.arrowDown2;
      ImageView arrowDown2 = rootView.findViewById(id);
      if (arrowDown2 == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.arrow_up;
      ImageView arrowUp = rootView.findViewById(id);
      if (arrowUp == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported. For example, if both cardViewItem
      // and flag_out are absent, the break happens here, so the message names cardViewItem and
      // flag_out is never checked.
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.cardViewItem;
      CardView cardViewItem = rootView.findViewById(id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.copyTranslateItem;
      ImageView copyTranslateItem = rootView.findViewById(id);
      if (copyTranslateItem == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.deleteTranslateItem;
      ImageView deleteTranslateItem = rootView.findViewById(id);
      if (deleteTranslateItem == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.flag_inp;
      ImageView flagInp = rootView.findViewById(id);
      if (flagInp == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.flag_out;
      ImageView flagOut = rootView.findViewById(id);
      if (flagOut == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.listAdFrame;
      CardView listAdFrame = rootView.findViewById(id);
      if (listAdFrame == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.shareTranslateItem;
      ImageView shareTranslateItem = rootView.findViewById(id);
      if (shareTranslateItem == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.speakTranslateItem;
      ImageView speakTranslateItem = rootView.findViewById(id);
      if (speakTranslateItem == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.translatorItemHeadingLeft;
      TextView translatorItemHeadingLeft = rootView.findViewById(id);
      if (translatorItemHeadingLeft == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.translatorItemHeadingRight;
      TextView translatorItemHeadingRight = rootView.findViewById(id);
      if (translatorItemHeadingRight == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.translatorItemTextLeft;
      TextView translatorItemTextLeft = rootView.findViewById(id);
      if (translatorItemTextLeft == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.translatorItemTextRight;
      TextView translatorItemTextRight = rootView.findViewById(id);
      if (translatorItemTextRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nineteen children are found, so a root of
      // another type throws ClassCastException only when nothing is missing.
      return new TranslatorRecordItemBinding((LinearLayout) rootView, actions, arrowDown2, arrowUp,
          cardViewItem, constraintLayout, constraintLayout4, constraintLayout5, constraintLayout7,
          copyTranslateItem, deleteTranslateItem, flagInp, flagOut, listAdFrame, shareTranslateItem,
          speakTranslateItem, translatorItemHeadingLeft, translatorItemHeadingRight,
          translatorItemTextLeft, translatorItemTextRight);
    }
    // Reached only through a break, so id is the first missing view's ID; getResourceName turns it
    // into the full resource name, in package:type/entry form, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
