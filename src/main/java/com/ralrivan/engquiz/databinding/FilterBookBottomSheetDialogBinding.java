/*
 * Wraps a view inflated from filter_book_bottom_sheet_dialog and keeps its root, three chip
 * groups, apply button and close icon. inflate creates the view, optionally adds it to a parent,
 * and hands it to bind, which runs the constructor. All five lookups run before a single combined
 * null check. That check names the layout rather than the view that is missing.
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
import com.google.android.material.chip.ChipGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of R.layout.filter_book_bottom_sheet_dialog.
 */
public final class FilterBookBottomSheetDialogBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ChipGroup cgType;
    @NonNull public final ChipGroup cgLevel;
    @NonNull public final ChipGroup categoryChipGroup;
    @NonNull public final Button btnApply;
    @NonNull public final ImageView ivClose;

    private FilterBookBottomSheetDialogBinding(@NonNull View rootView) {
        // The root must be a LinearLayout; any other type throws ClassCastException before a
        // lookup runs.
        this.rootView = (LinearLayout) rootView;
        cgType = rootView.findViewById(R.id.cgType);
        cgLevel = rootView.findViewById(R.id.cgLevel);
        categoryChipGroup = rootView.findViewById(R.id.categoryChipGroup);
        btnApply = rootView.findViewById(R.id.btnApply);
        ivClose = rootView.findViewById(R.id.ivClose);
        // If any of the five is absent, the one message names the layout resource, so it does not
        // say which view is missing.
        if (cgType == null || cgLevel == null || categoryChipGroup == null || btnApply == null || ivClose == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.filter_book_bottom_sheet_dialog));
        }
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // rootView is private, so getRoot is the way callers reach the root.
        return rootView;
    }

    @NonNull
    public static FilterBookBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater apply the root's layout_ attributes, while attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.filter_book_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterBookBottomSheetDialogBinding bind(@NonNull View rootView) {
        return new FilterBookBottomSheetDialogBinding(rootView);
    }
}
