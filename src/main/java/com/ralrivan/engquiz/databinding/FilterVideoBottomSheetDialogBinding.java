/*
 * Wraps a view inflated from filter_video_bottom_sheet_dialog and keeps direct references to its
 * close icon, its apply button and three chip groups. inflate builds the tree and may attach it to
 * a parent. The private constructor then looks up each child by ID through BindingViews.find, and
 * getRoot returns that same root.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;

/**
 * Binding of filter_video_bottom_sheet_dialog: level, category and sort chips of the video filter.
 */
public final class FilterVideoBottomSheetDialogBinding implements ViewBinding {
    /**
     * Held as a plain View, so the inflated root is never cast and getRoot returns View rather
     * than a concrete layout type.
     */
    @NonNull public final View rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final MaterialButton btnApply;
    @NonNull public final ChipGroup cgLevel;
    @NonNull public final ChipGroup categoryChipGroup;
    @NonNull public final ChipGroup cgSortBy;

    private FilterVideoBottomSheetDialogBinding(@NonNull View root) {
        rootView = root;
        ivClose = BindingViews.find(root, R.id.ivClose);
        btnApply = BindingViews.find(root, R.id.btnApply);
        cgLevel = BindingViews.find(root, R.id.cgLevel);
        categoryChipGroup = BindingViews.find(root, R.id.categoryChipGroup);
        cgSortBy = BindingViews.find(root, R.id.cgSortBy);
    }

    @NonNull
    public static FilterVideoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // and leaves attaching to the next line; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.filter_video_bottom_sheet_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return new FilterVideoBottomSheetDialogBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
