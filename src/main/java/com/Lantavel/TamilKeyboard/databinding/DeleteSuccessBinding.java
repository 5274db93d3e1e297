/*
 * Wraps the delete_success layout, exposing its ConstraintLayout root plus one image view and one
 * text view. inflate builds the tree and passes it to bind. bind looks up imageView4, then
 * textView4, and throws a NullPointerException naming the first one not found; otherwise the
 * private constructor stores the three references.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class DeleteSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull

    public final ImageView imageView4;

    @NonNull

    public final TextView textView4;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private DeleteSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached. When attachToParent is true it is added to parent by
        // hand, so parent must not be null.
        View root = inflater.inflate(R.layout.delete_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // id tracks the current lookup, so the code after the block can name whichever view was
        // missing.
        missingId:
        {
            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DeleteSuccessBinding((ConstraintLayout) rootView, imageView4, textView4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
