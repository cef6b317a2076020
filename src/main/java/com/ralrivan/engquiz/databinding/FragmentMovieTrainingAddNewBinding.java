/*
 * Gives typed access to the views of fragment_movie_training_add_new for a view tree that already
 * exists. bind wraps the given root, and the private constructor casts it to FrameLayout, looks up
 * each id'd child through BindingViews.find and then sets the alias fields from those lookups.
 * bind is the only factory, so the caller inflates the layout itself. Each alias shares its object
 * with the field it was copied from.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;

/**
 * Binding of fragment_movie_training_add_new: a word's clip, its sentence, translation and film,
 * and the "I know it" / "add to learn" buttons. Its listeners know some views under other names;
 * each such name is a second field on the same view.
 */
public final class FragmentMovieTrainingAddNewBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final PlayerView vv;
    @NonNull public final ProgressBar videoLoading;
    @NonNull public final FrameLayout videoReplayContainer;
    @NonNull public final ImageView ivReplay;
    @NonNull public final ImageView ivPrevious;
    @NonNull public final ImageView ivNext;
    @NonNull public final TextView tvFilmInfo;
    @NonNull public final SelectableTextView tvText;
    @NonNull public final TextView tvTranslation;
    @NonNull public final Button bntIKnowIt;
    @NonNull public final Button btnAddToLearn;
    @NonNull public final FrameLayout fullscreenLoading;
    @NonNull public final LottieAnimationView lottieSearching;
    @NonNull public final ProgressBar loadingView;
    @NonNull public final FrameLayout finishedView, replayButton, playerContainer;
    @NonNull public final SelectableTextView subtitlesTextView, subtitleText;
    @NonNull public final TextView titleText;

    /**
     * The alias lines must stay after the lookups they copy from, since a blank final field cannot
     * be read before it is assigned.
     */
    private FragmentMovieTrainingAddNewBinding(@NonNull View rootView) {
        // The cast fails with ClassCastException if the given root is not a FrameLayout.
        root = (FrameLayout) rootView;
        toolbar = BindingViews.find(rootView, R.id.toolbar);
        vv = BindingViews.find(rootView, R.id.vv);
        videoLoading = BindingViews.find(rootView, R.id.videoLoading);
        videoReplayContainer = BindingViews.find(rootView, R.id.videoReplayContainer);
        ivReplay = BindingViews.find(rootView, R.id.ivReplay);
        ivPrevious = BindingViews.find(rootView, R.id.ivPrevious);
        ivNext = BindingViews.find(rootView, R.id.ivNext);
        tvFilmInfo = BindingViews.find(rootView, R.id.tvFilmInfo);
        tvText = BindingViews.find(rootView, R.id.tvText);
        tvTranslation = BindingViews.find(rootView, R.id.tvTranslation);
        bntIKnowIt = BindingViews.find(rootView, R.id.bntIKnowIt);
        btnAddToLearn = BindingViews.find(rootView, R.id.btnAddToLearn);
        fullscreenLoading = BindingViews.find(rootView, R.id.fullscreenLoading);
        lottieSearching = BindingViews.find(rootView, R.id.lottieSearching);
        // loadingView and videoLoading are one ProgressBar, so hiding it under one name hides it
        // under the other.
        loadingView = videoLoading;
        // One FrameLayout answers to four names: videoReplayContainer, finishedView, replayButton
        // and playerContainer.
        finishedView = replayButton = playerContainer = videoReplayContainer;
        // Both subtitle names point at the SelectableTextView tvText. titleText is the same object
        // as the tvTranslation TextView.
        subtitlesTextView = subtitleText = tvText;
        titleText = tvTranslation;
    }

    @NonNull
    public static FragmentMovieTrainingAddNewBinding bind(@NonNull View rootView) {
        // Each call builds a new binding and repeats every lookup, so callers keep the returned
        // object rather than binding again.
        return new FragmentMovieTrainingAddNewBinding(rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
