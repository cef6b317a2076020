/*
 * Wraps the text-selection-restricted panel, a text view and an unlock button under a LinearLayout
 * root. inflate builds the view, attaching it only if asked, then goes through bind to the private
 * constructor, which casts the root and checks both children.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of R.layout.text_selection_restricted.
 */
public final class TextSelectionRestrictedBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvText;
    @NonNull public final Button btnUnlock;

    private TextSelectionRestrictedBinding(@NonNull View rootView) {
        // The cast runs before the lookups, so a root of the wrong type throws ClassCastException
        // even if both children exist.
        this.rootView = (LinearLayout) rootView;
        tvText = rootView.findViewById(R.id.tvText);
        btnUnlock = rootView.findViewById(R.id.btnUnlock);
        // A single check covers both views, so the message names the layout rather than the
        // missing view.
        if (tvText == null || btnUnlock == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.text_selection_restricted));
        }
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextSelectionRestrictedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_selection_restricted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextSelectionRestrictedBinding bind(@NonNull View rootView) {
        return new TextSelectionRestrictedBinding(rootView);
    }
}
