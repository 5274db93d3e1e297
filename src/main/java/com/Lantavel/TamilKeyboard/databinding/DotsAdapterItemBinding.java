/*
 * Wraps dots_adapter_item, a ConstraintLayout holding one ImageView. With a single child, bind
 * skips the labeled block used by the larger bindings and throws directly if that view is missing.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class DotsAdapterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull

    public final ImageView dotImg;

    /**
     * Only bind constructs this, after confirming that dotImg exists.
     */
    private DotsAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotImg) {
        this.rootView = rootView;
        this.dotImg = dotImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DotsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DotsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching happens below and needs a non-null parent
        // when requested.
        View root = inflater.inflate(R.layout.dots_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DotsAdapterItemBinding bind(@NonNull View rootView) {
        // The ID is fixed before the lookup so it can be turned into a resource name if the lookup
        // returns null.
        int id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.dot_img;
        ImageView dotImg = rootView.findViewById(id);
        if (dotImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
        return new DotsAdapterItemBinding((ConstraintLayout) rootView, dotImg);
    }
}
