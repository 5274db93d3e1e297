/*
 * Gives typed access to the lone TextView at the root of text_preview_for_black_key. inflate
 * creates the view, optionally adds it to a parent itself, then hands it to bind, which rejects
 * null and casts the root to TextView.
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

public final class TextPreviewForBlackKeyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextPreviewForBlackKeyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPreviewForBlackKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPreviewForBlackKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new TextView rather than the parent; the
    // optional attach happens on the next lines instead.
    View root = inflater.inflate(R.layout.text_preview_for_black_key, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPreviewForBlackKeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    return new TextPreviewForBlackKeyBinding((TextView) rootView);
  }
}
