/*
 * Holds final references to the views of a layout rooted in a ConstraintLayout, set once by the
 * constructor. getRoot returns that root; no inflation or lookup happens here, so whoever builds
 * the binding decides which view ends up in each field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Fields are public and final, so callers read the views directly and cannot swap them after
 * construction.
 */
public final class ListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton clearButton;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAdd;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivListItem;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMain;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAlert2;

    public ListBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                       @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout buttonView,
                       @androidx.annotation.NonNull com.google.android.material.button.MaterialButton clearButton,
                       @androidx.annotation.NonNull android.widget.ImageView ivAdd,
                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivListItem,
                       @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout listLayout,
                       @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
                       @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvMain,
                       @androidx.annotation.NonNull android.widget.TextView tvAlert,
                       @androidx.annotation.NonNull android.widget.TextView tvAlert2) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.ivAdd = ivAdd;
        this.ivListItem = ivListItem;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.rvMain = rvMain;
        this.tvAlert2 = tvAlert2;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the root passed to the constructor, which is what the ViewBinding interface asks
        // for.
        return rootView;
    }
}
