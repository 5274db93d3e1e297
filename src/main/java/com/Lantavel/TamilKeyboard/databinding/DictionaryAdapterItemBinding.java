/*
 * Binds the dictionary_adapter_item layout, a ConstraintLayout holding eight TextViews and one
 * plain View. inflate creates the tree, and bind looks up all nine children in order. bind throws
 * a NullPointerException with the resource name of the first child that is absent. The
 * constructor, callable only from bind, stores every reference so callers can fill the item
 * through fields instead of repeated findViewById calls.
 */
package com.Lantavel.TamilKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.TamilKeyboard.R;

public final class DictionaryAdapterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull

    public final TextView definition;

    @NonNull

    public final TextView definitionHeading;

    @NonNull

    public final TextView example;

    @NonNull

    public final TextView exampleHeading;

    @NonNull

    public final TextView leftSyno;

    @NonNull

    public final TextView partOfSpeech;

    @NonNull

    public final TextView rightSyno;

    @NonNull

    public final TextView synonymsHeading;

    /**
     * Declared as View, so only View methods are available; the concrete type of this element in
     * the layout is never checked.
     */
    @NonNull

    public final View view;

    /**
     * Parameter order must match the order in which bind passes its locals. Every argument but the
     * last is a TextView, so swapping two text arguments would still compile and silently mix up
     * the fields.
     */
    private DictionaryAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView definition, @NonNull TextView definitionHeading, @NonNull TextView example, @NonNull TextView exampleHeading, @NonNull TextView leftSyno, @NonNull TextView partOfSpeech, @NonNull TextView rightSyno, @NonNull TextView synonymsHeading, @NonNull View view) {
        this.rootView = rootView;
        this.definition = definition;
        this.definitionHeading = definitionHeading;
        this.example = example;
        this.exampleHeading = exampleHeading;
        this.leftSyno = leftSyno;
        this.partOfSpeech = partOfSpeech;
        this.rightSyno = rightSyno;
        this.synonymsHeading = synonymsHeading;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DictionaryAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no layout params from a parent; the three-argument form with
        // a parent provides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DictionaryAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here. When attachToParent is true the root is added explicitly,
        // and parent must be non-null.
        View root = inflater.inflate(R.layout.dictionary_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DictionaryAdapterItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups run in field order and each sets id first, so after a break id is the failing
        // view's ID. If definition is found but definition_heading is not, the message names
        // definition_heading and no later lookups run.
        missingId:
        {
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.definition;
            TextView definition = rootView.findViewById(id);
            if (definition == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.definition_heading;
            TextView definitionHeading = rootView.findViewById(id);
            if (definitionHeading == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.example;
            TextView example = rootView.findViewById(id);
            if (example == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.example_heading;
            TextView exampleHeading = rootView.findViewById(id);
            if (exampleHeading == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.left_syno;
            TextView leftSyno = rootView.findViewById(id);
            if (leftSyno == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.part_of_speech;
            TextView partOfSpeech = rootView.findViewById(id);
            if (partOfSpeech == null) {
                break missingId;
            }
            id = com.tamilkeyboard.voicetyping.speechtotext.chat.R.id.right_syno;
            TextView rightSyno = rootView.findViewById(id);
            if (rightSyno == null) {
                break missingId;
            }
            id = R.id.synonyms_heading;
            TextView synonymsHeading = rootView.findViewById(id);
            if (synonymsHeading == null) {
                break missingId;
            }
            // Because the local is typed View, whatever element carries this ID is accepted
            // without a type mismatch.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned non-null. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new DictionaryAdapterItemBinding((ConstraintLayout) rootView, definition, definitionHeading, example, exampleHeading, leftSyno, partOfSpeech, rightSyno, synonymsHeading, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
