/*
 * Binds the views of the dictionary activity layout to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each required view by id, wraps
 * the included ad frame in its own binding, and builds the instance through the private
 * constructor. If any lookup finds nothing, bind throws instead of returning, so a binding that
 * exists always holds every view.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

/**
 * Holds one final reference per required view plus the root; nothing is looked up again after
 * construction, so the fields keep pointing at the views found during bind.
 */
public final class ActivityDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameBinding adIncluded;

  @NonNull
  public final ImageView crossButtonDictionary;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final RecyclerView dotsRv;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView search;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvVideoSongHeader;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding adIncluded, @NonNull ImageView crossButtonDictionary,
      @NonNull RecyclerView dataRv, @NonNull RecyclerView dotsRv, @NonNull EditText inputText,
      @NonNull ImageView ivPlaceholder, @NonNull ImageView micButton,
      @NonNull ProgressBar progressBar2, @NonNull ImageView search, @NonNull CardView searchBar,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView tvVideoSongHeader) {
    this.rootView = rootView;
    this.adIncluded = adIncluded;
    this.crossButtonDictionary = crossButtonDictionary;
    this.dataRv = dataRv;
    this.dotsRv = dotsRv;
    this.inputText = inputText;
    this.ivPlaceholder = ivPlaceholder;
    this.micButton = micButton;
    this.progressBar2 = progressBar2;
    this.search = search;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.tvVideoSongHeader = tvVideoSongHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent shape
    // the root's layout parameters; when attachToParent is true the parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The ad frame is first found as a plain View, then handed to
      // LayoutNativeAdFrameBinding.bind, which resolves the views inside the included layout.
      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.adIncluded;
      View adIncluded = rootView.findViewById(id);
      if (adIncluded == null) {
        break missingId;
      }
      LayoutNativeAdFrameBinding binding_adIncluded = LayoutNativeAdFrameBinding.bind(adIncluded);

      // Lookups run in a fixed order and stop at the first null: if crossButtonDictionary is
      // missing, id still holds its value at the break, and the later views are never searched.
      id = R.id.crossButtonDictionary;
      ImageView crossButtonDictionary = rootView.findViewById(id);
      if (crossButtonDictionary == null) {
        break missingId;
      }

      id = R.id.data_rv;
      RecyclerView dataRv = rootView.findViewById(id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.dots_rv;
      RecyclerView dotsRv = rootView.findViewById(id);
      if (dotsRv == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.ivPlaceholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = rootView.findViewById(id);
      if (micButton == null) {
        break missingId;
      }

      id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityDictionaryBinding((ConstraintLayout) rootView, binding_adIncluded,
          crossButtonDictionary, dataRv, dotsRv, inputText, ivPlaceholder, micButton, progressBar2,
          search, searchBar, toolbar, toolbarBack, tvVideoSongHeader);
    }
    // Only reached through a break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
