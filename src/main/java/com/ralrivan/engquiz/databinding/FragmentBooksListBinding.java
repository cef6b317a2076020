/*
 * Binds fragment_books_list, whose root must be a FrameLayout, and looks up its seven children
 * once, when the binding is built. Those children are two book lists, the recent-books caption,
 * the scroll view, the loading overlay with its spinner, and the content column. inflate creates
 * the tree and delegates to bind, and bind only calls the private constructor, so inflating and
 * binding an existing view run the same checks.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * View binding of R.layout.fragment_books_list.
 */
public final class FragmentBooksListBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final RecyclerView rvBooks;
    @NonNull public final RecyclerView rvRecentBooks;
    @NonNull public final TextView tvRecentBooks;
    @NonNull public final NestedScrollView nestedScroll;
    @NonNull public final FrameLayout bookLoading;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final LinearLayout contentLayout;

    private FragmentBooksListBinding(@NonNull View rootView) {
        // The cast comes first, so a layout whose root is not a FrameLayout fails here with
        // ClassCastException before any child is looked up.
        this.rootView = (FrameLayout) rootView;
        rvBooks = rootView.findViewById(R.id.rvBooks);
        rvRecentBooks = rootView.findViewById(R.id.rvRecentBooks);
        tvRecentBooks = rootView.findViewById(R.id.tvRecentBooks);
        nestedScroll = rootView.findViewById(R.id.nestedScroll);
        bookLoading = rootView.findViewById(R.id.bookLoading);
        progressBar = rootView.findViewById(R.id.progressBar);
        contentLayout = rootView.findViewById(R.id.contentLayout);
        // All seven are checked together after every lookup, so the message names the layout
        // resource but not which ID is absent.
        if (rvBooks == null || rvRecentBooks == null || tvRecentBooks == null || nestedScroll == null || bookLoading == null || progressBar == null || contentLayout == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_books_list));
        }
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBooksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from adding the view itself while parent still
        // supplies layout params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_books_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBooksListBinding bind(@NonNull View rootView) {
        return new FragmentBooksListBinding(rootView);
    }
}
