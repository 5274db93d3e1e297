/*
 * Gives typed access to the five views the activity_splash_screen layout must contain, one of them
 * an included ad frame that is wrapped in LayoutNativeAdFrameBinding. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks each view up in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView getStarted;

  @NonNull
  public final ImageView image;

  /**
   * Exposed as a nested binding, not a View, so the ad frame's own views are reached through
   * includedAd.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding includedAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView getStarted, @NonNull ImageView image,
      @NonNull LayoutNativeAdFrameBinding includedAd, @NonNull ProgressBar progressBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.image = image;
    this.includedAd = includedAd;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view; the parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a fully bound object. The lookup order decides the error: if getStarted and
   * textView are both absent, the exception names getStarted.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.getStarted;
      ImageView getStarted = rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.includedAd;
      View includedAd = rootView.findViewById(id);
      if (includedAd == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before progressBar and textView are
      // checked.
      LayoutNativeAdFrameBinding binding_includedAd = LayoutNativeAdFrameBinding.bind(includedAd);

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, getStarted, image,
          binding_includedAd, progressBar, textView);
    }
    // id still holds the value from the failed lookup, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
