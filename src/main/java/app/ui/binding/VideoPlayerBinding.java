/*
 * Holds final references to a video player screen rooted in a ConstraintLayout: navigation
 * buttons, share and favorite icons, a thumbnail, a title, a selectable subtitle view, a duration
 * text, a progress bar, a controls row and an ExoPlayer PlayerView. The constructor stores them
 * once, and getRoot returns the root as given. Attaching a player to the view, loading the
 * thumbnail and updating the texts are all left to the code that holds this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton backButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonNext;

    /**
     * container is a ConstraintLayout nested under rootView and held apart from it.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFavorite;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShare;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumbnail;

    /**
     * record is a LottieAnimationView, held like the other views.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView record;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * subtitleTextView has its own SelectableTextView type, so only a view of that class fits this
     * field.
     */
    @androidx.annotation.NonNull
    public final com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView subtitleTextView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDuration;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar videoProgress;

    /**
     * controlsLayout is a LinearLayout, the only kept container here that is not a
     * ConstraintLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout controlsLayout;

    /**
     * PlayerView from the ExoPlayer UI library; no player is set on it by this class.
     */
    @androidx.annotation.NonNull
    public final PlayerView videoView;

    /**
     * Takes seventeen views in a fixed order. ivFavorite, ivShare and ivThumbnail share one type,
     * as do backButton and buttonNext, and tvTitle and tvDuration, so swaps within a group compile
     * and silently misplace views. Fifteen of the arguments become fields.
     */
    public VideoPlayerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                              @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
                              @androidx.annotation.NonNull com.google.android.material.button.MaterialButton backButton,
                              @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonNext,
                              @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout center,
                              @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,
                              @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivFavorite,
                              @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivShare,
                              @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivThumbnail,
                              @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView record,
                              @androidx.annotation.NonNull com.google.android.material.appbar.MaterialToolbar toolbar,
                              @androidx.annotation.NonNull android.widget.TextView tvTitle,
                              @androidx.annotation.NonNull com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView subtitleTextView,
                              @androidx.annotation.NonNull android.widget.TextView tvDuration,
                              @androidx.annotation.NonNull android.widget.ProgressBar videoProgress,
                              @androidx.annotation.NonNull LinearLayout controlsLayout,
                              @androidx.annotation.NonNull PlayerView videoView) {
        // Each kept argument goes to the field of the same name; nothing here checks for null
        // despite the @NonNull annotations.
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonNext = buttonNext;
        this.container = container;
        this.ivFavorite = ivFavorite;
        this.ivShare = ivShare;
        this.ivThumbnail = ivThumbnail;
        this.record = record;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.subtitleTextView = subtitleTextView;
        this.tvDuration = tvDuration;
        this.videoProgress = videoProgress;
        this.controlsLayout = controlsLayout;
        this.videoView = videoView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }
}
