/*
 * Gives typed access to the four views the activity_themes layout must contain: a RecyclerView, a
 * Toolbar, an ImageView and a TextView. Both inflate overloads end in bind, which looks the views
 * up in order and either returns the binding or throws a NullPointerException naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

/**
 * The private constructor means bind is the only way to get an instance, so no instance holds a
 * null view.
 */
public final class ActivityThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvVideoSongHeader;

  private ActivityThemesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvThemes,
      @NonNull Toolbar toolbar3, @NonNull ImageView toolbarBack,
      @NonNull TextView tvVideoSongHeader) {
    this.rootView = rootView;
    this.rvThemes = rvThemes;
    this.toolbar3 = toolbar3;
    this.toolbarBack = toolbarBack;
    this.tvVideoSongHeader = tvVideoSongHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the ConstraintLayout root, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout parameters and the method receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent view in the order below: with rvThemes and toolbar3 both missing,
   * the message names rvThemes.
   */
  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.rvThemes;
      RecyclerView rvThemes = rootView.findViewById(id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = rootView.findViewById(id);
      if (toolbar3 == null) {
        break missingId;
      }

      // The search covers only rootView's subtree, so other layouts that reuse the toolbar_back id
      // cannot satisfy or disturb this lookup.
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_videoSong_header;
      TextView tvVideoSongHeader = rootView.findViewById(id);
      if (tvVideoSongHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new ActivityThemesBinding((ConstraintLayout) rootView, rvThemes, toolbar3, toolbarBack,
          tvVideoSongHeader);
    }
    // id still holds the lookup that failed; getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
