/*
 * Wraps the open-for-reading bottom sheet, whose two text views offer opening a book or a URL.
 * inflate creates the view and attaches it only if asked; both it and bind hand the root to the
 * private constructor, which does the lookups.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of R.layout.open_for_reading_bottom_sheet_dialog.
 */
public final class OpenForReadingBottomSheetDialogBinding implements ViewBinding {
    /**
     * Private, unlike the text fields; callers reach it through getRoot.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvOpenBook;
    @NonNull public final TextView tvOpenUrl;

    private OpenForReadingBottomSheetDialogBinding(@NonNull View rootView) {
        // The cast runs before the lookups, so a root that is not a LinearLayout fails even when
        // both text views exist.
        this.rootView = (LinearLayout) rootView;
        tvOpenBook = rootView.findViewById(R.id.tvOpenBook);
        tvOpenUrl = rootView.findViewById(R.id.tvOpenUrl);
        // Both lookups run before one shared check, so the message names the layout, not which of
        // the two views is missing.
        if (tvOpenBook == null || tvOpenUrl == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.open_for_reading_bottom_sheet_dialog));
        }
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenForReadingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here defers attachment to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.open_for_reading_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenForReadingBottomSheetDialogBinding bind(@NonNull View rootView) {
        return new OpenForReadingBottomSheetDialogBinding(rootView);
    }
}
