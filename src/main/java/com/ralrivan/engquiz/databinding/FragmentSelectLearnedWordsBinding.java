/*
 * Binds fragment_select_learned_words from an existing root. The private constructor casts the
 * root to FrameLayout and looks up the toolbar, the word list, the continue button and the
 * progress view through BindingViews.find. It then stores the list and the progress view under a
 * second field each. bind is the only way in, so inflation is the caller's job.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralrivan.engquiz.R;

/**
 * Binding of fragment_select_learned_words: the grid of lemmas to mark as learned. Its listeners
 * know some views under other names; each such name is a second field on the same view.
 */
public final class FragmentSelectLearnedWordsBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final RecyclerView rvWords;
    @NonNull public final Button btnContinue;
    @NonNull public final ProgressBar progressView;
    @NonNull public final RecyclerView wordsRecyclerView;
    @NonNull public final ProgressBar progressBar;

    private FragmentSelectLearnedWordsBinding(@NonNull View root) {
        // Throws ClassCastException if the given root is not a FrameLayout.
        rootView = (FrameLayout) root;
        toolbar = BindingViews.find(root, R.id.toolbar);
        rvWords = BindingViews.find(root, R.id.rvWords);
        btnContinue = BindingViews.find(root, R.id.btnContinue);
        progressView = BindingViews.find(root, R.id.progressView);
        // wordsRecyclerView and rvWords are one RecyclerView, so an adapter set through either
        // name is seen through both.
        wordsRecyclerView = rvWords;
        // progressBar and progressView share one ProgressBar object.
        progressBar = progressView;
    }

    @NonNull
    public static FragmentSelectLearnedWordsBinding bind(@NonNull View rootView) {
        return new FragmentSelectLearnedWordsBinding(rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
