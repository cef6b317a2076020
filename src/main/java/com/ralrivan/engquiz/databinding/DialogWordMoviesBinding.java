/*
 * Wraps a view already inflated from dialog_word_movies. The constructor finds each required view
 * once through BindingViews.find, which throws NullPointerException naming the first id it cannot
 * find. It then points the alias fields at those same objects. A change made through an alias,
 * such as hiding loadingIndicator, therefore shows on videoLoading as well, because nothing is
 * copied.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;

/**
 * Binding of dialog_word_movies: a word's example clip with its sentence, film and translation.
 * Its listeners know some views under other names; each such name is a second field on the same
 * view.
 */
public final class DialogWordMoviesBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final PlayerView vv;
    @NonNull public final ProgressBar videoLoading;
    @NonNull public final FrameLayout videoReplayContainer;
    @NonNull public final ImageView ivReplay;
    @NonNull public final ImageView btnNext;
    @NonNull public final TextView tvFilmInfo;
    @NonNull public final SelectableTextView tvText;
    @NonNull public final TextView tvTranslation;
    /**
     * Both names refer to the videoLoading bar, so one ProgressBar has three fields.
     */
    @NonNull public final ProgressBar loadingView, loadingIndicator;
    /**
     * Both names refer to videoReplayContainer.
     */
    @NonNull public final FrameLayout endedView, endOverlay;
    @NonNull public final SelectableTextView wordText;
    @NonNull public final TextView statusText;

    private DialogWordMoviesBinding(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException rather than with a missing-view error.
        root = (FrameLayout) rootView;
        toolbar = BindingViews.find(rootView, R.id.toolbar);
        vv = BindingViews.find(rootView, R.id.vv);
        videoLoading = BindingViews.find(rootView, R.id.videoLoading);
        videoReplayContainer = BindingViews.find(rootView, R.id.videoReplayContainer);
        ivReplay = BindingViews.find(rootView, R.id.ivReplay);
        btnNext = BindingViews.find(rootView, R.id.btnNext);
        tvFilmInfo = BindingViews.find(rootView, R.id.tvFilmInfo);
        tvText = BindingViews.find(rootView, R.id.tvText);
        tvTranslation = BindingViews.find(rootView, R.id.tvTranslation);
        // The aliases must be assigned after the fields they read. Reading a final field before it
        // is assigned in the constructor would not compile.
        loadingView = loadingIndicator = videoLoading;
        endedView = endOverlay = videoReplayContainer;
        wordText = tvText;
        // statusText is the translation line, so text set through either name replaces the other.
        statusText = tvTranslation;
    }

    @NonNull
    public static DialogWordMoviesBinding bind(@NonNull View rootView) {
        return new DialogWordMoviesBinding(rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
