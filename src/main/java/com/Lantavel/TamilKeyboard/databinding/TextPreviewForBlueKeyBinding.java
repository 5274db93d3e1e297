/*
 * Exposes the TextView that forms the whole text_preview_for_blue_key layout as a typed root. The
 * inflate overloads never let the inflater attach the view; they add it to the parent themselves
 * if asked and finish through bind's null check and TextView cast.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class TextPreviewForBlueKeyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextPreviewForBlueKeyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPreviewForBlueKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPreviewForBlueKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here ensures the returned object is the inflated TextView, not the parent.
    View root = inflater.inflate(R.layout.text_preview_for_blue_key, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPreviewForBlueKeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root throws ClassCastException.
    return new TextPreviewForBlueKeyBinding((TextView) rootView);
  }
}
