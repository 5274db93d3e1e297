/*
 * Gives typed access to the dialog_rate_us layout: a LinearLayout root holding a
 * MaterialRatingBar, three image views and three text views. inflate creates the tree, and bind
 * resolves each child by ID in a fixed order. bind aborts at the first missing child with a
 * NullPointerException that carries its resource name. Only when all seven are found does the
 * private constructor store them, so every public field is non-null for the binding's lifetime.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogRateUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull

    public final MaterialRatingBar RatingBar;

    @NonNull

    public final ImageView imageView2;

    /**
     * Typed as ImageView, not Button, so callers get ImageView methods. A click listener still
     * attaches because setOnClickListener belongs to View.
     */
    @NonNull

    public final ImageView notNowButton;

    @NonNull

    public final TextView rateMsgText;

    /**
     * Also an ImageView, so it is handled the same way as notNowButton for clicks.
     */
    @NonNull

    public final ImageView submitRating;

    @NonNull

    public final TextView textView2;

    @NonNull

    public final TextView textView3;

    private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull MaterialRatingBar RatingBar, @NonNull ImageView imageView2, @NonNull ImageView notNowButton, @NonNull TextView rateMsgText, @NonNull ImageView submitRating, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.RatingBar = RatingBar;
        this.imageView2 = imageView2;
        this.notNowButton = notNowButton;
        this.rateMsgText = rateMsgText;
        this.submitRating = submitRating;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params. The root is attached on the next line
        // when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateUsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The block is left by break as soon as a lookup returns null, and id still holds that
        // lookup's ID. For example, if rateMsgText is missing, RatingBar, imageView2 and
        // notNowButton are found, the fourth lookup fails, and the thrown message names
        // rateMsgText.
        missingId:
        {
            id = R.id.RatingBar;
            MaterialRatingBar RatingBar = rootView.findViewById(id);
            if (RatingBar == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.notNowButton;
            ImageView notNowButton = rootView.findViewById(id);
            if (notNowButton == null) {
                break missingId;
            }
            id = R.id.rateMsgText;
            TextView rateMsgText = rootView.findViewById(id);
            if (rateMsgText == null) {
                break missingId;
            }
            id = R.id.submitRating;
            ImageView submitRating = rootView.findViewById(id);
            if (submitRating == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; a different root type fails here with
            // ClassCastException.
            return new DialogRateUsBinding((LinearLayout) rootView, RatingBar, imageView2, notNowButton, rateMsgText, submitRating, textView2, textView3);
        }
        // This only runs after a break, so id has always been assigned by this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
