/*
 * Provides a view binding for the main activity layout with six required views. Among them are a
 * toolbar, the setting_button and setting_text views, and a medium native ad frame included as a
 * nested binding. inflate creates the layout and delegates to bind, which checks each view in turn
 * and throws if one is absent, so construction only follows a complete set of lookups.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameMediumBinding adIncluded;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final Toolbar toolbar4;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Reached only from bind once all six views are found, so none of the fields is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameMediumBinding adIncluded, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView settingButton, @NonNull TextView settingText, @NonNull Toolbar toolbar4,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.adIncluded = adIncluded;
    this.ivPlaceholder = ivPlaceholder;
    this.settingButton = settingButton;
    this.settingText = settingText;
    this.toolbar4 = toolbar4;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the check below; a non-null parent still supplies layout
    // parameters, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Unlike the other two binding types here, the ad frame is wrapped by
      // LayoutNativeAdFrameMediumBinding rather than LayoutNativeAdFrameBinding.
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.adIncluded;
      View adIncluded = rootView.findViewById(id);
      if (adIncluded == null) {
        break missingId;
      }
      LayoutNativeAdFrameMediumBinding binding_adIncluded = LayoutNativeAdFrameMediumBinding.bind(adIncluded);

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.ivPlaceholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // id is assigned before each lookup; if setting_button is absent the block exits with id
      // equal to R.id.setting_button, and setting_text, toolbar4 and toolbar_back are skipped.
      id = R.id.setting_button;
      ImageView settingButton = rootView.findViewById(id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.setting_text;
      TextView settingText = rootView.findViewById(id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.toolbar4;
      Toolbar toolbar4 = rootView.findViewById(id);
      if (toolbar4 == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's
      // top-level view is another type.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_adIncluded, ivPlaceholder,
          settingButton, settingText, toolbar4, toolbarBack);
    }
    // Runs only after a break, turning id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
