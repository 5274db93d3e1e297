/*
 * Wraps emoji_listview_layout, whose root is an EmojiconTextView with no child views to look up.
 * bind only checks for null and casts, so getRoot returns the same view that was inflated.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public final class EmojiListviewLayoutBinding implements ViewBinding {
    @NonNull
    private final EmojiconTextView rootView;

    private EmojiListviewLayoutBinding(@NonNull EmojiconTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EmojiconTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiListviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.emoji_listview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiListviewLayoutBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would pass the cast and
        // be stored. With no child lookups, this check is the only guard.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmojiListviewLayoutBinding((EmojiconTextView) rootView);
    }
}
