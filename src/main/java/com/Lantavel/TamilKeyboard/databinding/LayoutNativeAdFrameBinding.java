/*
 * Binds the ad-frame layout: a ConstraintLayout root with a FrameLayout and a TextView under it.
 * inflate inflates the layout and hands off to bind. bind returns a holder with both views, or
 * throws naming the first ID it could not find.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class LayoutNativeAdFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so this is the ID reported when both views are missing.
   */
  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final TextView textView7;

  private LayoutNativeAdFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdFrame, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's ConstraintLayout rather than parent,
    // and bind can cast it. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_ad_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdFrameBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID is read from com.tamilkeyboard.voicetyping.speechtotext.chat.R, not
      // com.Lantavel.TamilKeyboard.R; findViewById compares the integer only, so the lookup
      // succeeds only when the layout's ID has that same value.
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = rootView.findViewById(com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.nativeAdFrame);
      if (nativeAdFrame == null) {
        break missingId;
      }

      // Uses the same rootView search, so textView7 may sit anywhere under the root, not only as a
      // direct child.
      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other type throws ClassCastException here.
      return new LayoutNativeAdFrameBinding((ConstraintLayout) rootView, nativeAdFrame, textView7);
    }
    // Converts the failing integer ID to its resource name. If the ID is not among rootView's
    // resources, getResourceName throws Resources.NotFoundException instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
