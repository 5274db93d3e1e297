/*
 * Wraps the bottom_sheet_rate layout so callers get its root and seven typed child views without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each child by ID and stops at the first one that is absent, throwing a NullPointerException that
 * carries that ID's resource name. If every child is found, the private constructor stores all the
 * references. The root must be a ConstraintLayout; getRoot returns it, and the bottomSheet field
 * exposes it too.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class BottomSheetRateBinding implements ViewBinding {
    /**
     * The layout's top view. getRoot returns it, and bind casts whatever view it is given to this
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull

    public final FrameLayout bottomDialogFrame;

    @NonNull

    public final Button bottomDialogNoBtn;

    @NonNull

    public final Button bottomDialogYesBtn;

    /**
     * This is the same object as rootView: bind assigns the root itself here rather than looking
     * up a child.
     */
    @NonNull

    public final ConstraintLayout bottomSheet;

    @NonNull

    public final CardView cardView2;

    @NonNull

    public final ConstraintLayout constraintLayout;

    @NonNull

    public final TextView textView3;

    @NonNull

    public final TextView textView8;

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null.
     */
    private BottomSheetRateBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomDialogFrame, @NonNull Button bottomDialogNoBtn, @NonNull Button bottomDialogYesBtn, @NonNull ConstraintLayout bottomSheet, @NonNull CardView cardView2, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView3, @NonNull TextView textView8) {
        this.rootView = rootView;
        this.bottomDialogFrame = bottomDialogFrame;
        this.bottomDialogNoBtn = bottomDialogNoBtn;
        this.bottomDialogYesBtn = bottomDialogYesBtn;
        this.bottomSheet = bottomSheet;
        this.cardView2 = cardView2;
        this.constraintLayout = constraintLayout;
        this.textView3 = textView3;
        this.textView8 = textView8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater only use parent to build layout params; any attaching
        // happens on the next line. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRateBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the ID that failed.
        // For example, if bottomDialogYesBtn is absent, the block exits after two successful
        // lookups and the message names bottomDialogYesBtn's resource.
        missingId:
        {
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.bottomDialogFrame;
            FrameLayout bottomDialogFrame = rootView.findViewById(id);
            if (bottomDialogFrame == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.bottomDialogNoBtn;
            Button bottomDialogNoBtn = rootView.findViewById(id);
            if (bottomDialogNoBtn == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.bottomDialogYesBtn;
            Button bottomDialogYesBtn = rootView.findViewById(id);
            if (bottomDialogYesBtn == null) {
                break missingId;
            }
            // There is no lookup here because the root is reused. If the layout's root is another
            // type, this cast throws ClassCastException rather than the missing-view exception.
            ConstraintLayout bottomSheet = (ConstraintLayout) rootView;
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.cardView2;
            CardView cardView2 = rootView.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }
            return new BottomSheetRateBinding((ConstraintLayout) rootView, bottomDialogFrame, bottomDialogNoBtn, bottomDialogYesBtn, bottomSheet, cardView2, constraintLayout, textView3, textView8);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
