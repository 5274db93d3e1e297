/*
 * Binds the medium ad-frame layout: a ConstraintLayout root holding a FrameLayout and a TextView.
 * Its fields and lookups match the plain ad-frame holder, and only the inflated layout resource
 * differs. inflate passes the new root to bind, which returns a holder or throws naming the first
 * missing ID.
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

/**
 * A separate type from the plain ad-frame holder even though the fields are the same. Which class
 * a caller uses decides which layout resource inflate loads.
 */
public final class LayoutNativeAdFrameMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final TextView textView7;

  private LayoutNativeAdFrameMediumBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNativeAdFrameMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdFrameMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the medium frame layout detached, so the returned view is this layout's root and
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_native_ad_frame_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdFrameMediumBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = rootView.findViewById(com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.nativeAdFrame);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a view that is not a ConstraintLayout.
      return new LayoutNativeAdFrameMediumBinding((ConstraintLayout) rootView, nativeAdFrame,
          textView7);
    }
    // Reached only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
