/*
 * Binds the item_theme layout: a LinearLayout root with a CardView, a Button, a TextView and an
 * ImageView. inflate builds the tree, and bind finds the four children in order. bind throws a
 * NullPointerException with the resource name of the first child that is missing. When all are
 * found, the private constructor keeps them in public final fields that stay valid for as long as
 * the binding is held.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class ItemThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A CardView, which is a FrameLayout, so callers can add or remove child views inside it like
     * any ViewGroup.
     */
    @NonNull

    public final CardView listAdFrame;

    @NonNull

    public final Button themeApplyBtn;

    @NonNull

    public final TextView themeName;

    @NonNull

    public final ImageView themePreviewImage;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ItemThemeBinding(@NonNull LinearLayout rootView, @NonNull CardView listAdFrame, @NonNull Button themeApplyBtn, @NonNull TextView themeName, @NonNull ImageView themePreviewImage) {
        this.rootView = rootView;
        this.listAdFrame = listAdFrame;
        this.themeApplyBtn = themeApplyBtn;
        this.themeName = themeName;
        this.themePreviewImage = themePreviewImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout params come only from the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; the next check does that instead. With
        // attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // id holds the ID of the lookup in progress, and a null result breaks out with it still
        // set. If themeName is missing, listAdFrame and themeApplyBtn are found first and the
        // exception names themeName.
        missingId:
        {
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.listAdFrame;
            CardView listAdFrame = rootView.findViewById(id);
            if (listAdFrame == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.themeApplyBtn;
            Button themeApplyBtn = rootView.findViewById(id);
            if (themeApplyBtn == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.themeName;
            TextView themeName = rootView.findViewById(id);
            if (themeName == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.themePreviewImage;
            ImageView themePreviewImage = rootView.findViewById(id);
            if (themePreviewImage == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if item_theme's root is not a LinearLayout.
            return new ItemThemeBinding((LinearLayout) rootView, listAdFrame, themeApplyBtn, themeName, themePreviewImage);
        }
        // getResourceName gives the full package:type/name, so the message identifies the view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
