package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.skydoves.progressview.ProgressView;
import com.ralrivan.engquiz.ui.widgets.KeyboardView;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;

/**
 * Typed references to a player screen's controls, text views, keyboard, and two player views: an
 * ExoPlayer PlayerView and a YouTubePlayerView.
 */
public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPrev;

  @NonNull
  public final AppCompatImageButton btnRewind;

  @NonNull
  public final AppCompatImageButton btnRewind10;

  @NonNull
  public final AppCompatImageButton btnSpeed;

  @NonNull
  public final AppCompatImageButton btnStart;

  @NonNull
  public final AppCompatImageButton btnSubtitle;

  @NonNull
  public final AppCompatImageButton btnTitle;

  @NonNull
  public final ChipGroup containerFilters;

  @NonNull
  public final ImageView deleteOverlay;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final ConstraintLayout layoutPlayerControls;

  @NonNull
  public final LinearLayout layoutPlayerMediaControls;

  @NonNull
  public final TextView lessonTitle;

  /**
   * modeText is a SelectableTextView rather than a plain TextView, so callers can reach its own
   * API through this field.
   */
  @NonNull
  public final SelectableTextView modeText;

  @NonNull
  public final TextView phraseText;

  /**
   * playerBuffer is a platform ProgressBar, while playerVisible is a ProgressView from a separate
   * library. The two types are not interchangeable.
   */
  @NonNull
  public final ProgressBar playerBuffer;

  @NonNull
  public final ProgressView playerVisible;

  /**
   * Both player views are held, so both must exist in the layout whichever one is in use.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Every argument must be non-null and belong to the hierarchy under rootView. Values are stored
   * as given, with no lookup or validation.
   */
  public PlayerControlsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton btnPrev, @NonNull AppCompatImageButton btnRewind,
      @NonNull AppCompatImageButton btnRewind10, @NonNull AppCompatImageButton btnSpeed,
      @NonNull AppCompatImageButton btnStart, @NonNull AppCompatImageButton btnSubtitle,
      @NonNull AppCompatImageButton btnTitle, @NonNull ChipGroup containerFilters,
      @NonNull ImageView deleteOverlay, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView imageBackground,
      @NonNull ImageView imagePreview, @NonNull KeyboardView keyboard,
      @NonNull ConstraintLayout layoutCheck, @NonNull CoordinatorLayout layoutPhraseListen,
      @NonNull ConstraintLayout layoutPlayerControls,
      @NonNull LinearLayout layoutPlayerMediaControls, @NonNull TextView lessonTitle,
      @NonNull SelectableTextView modeText, @NonNull TextView phraseText,
      @NonNull ProgressBar playerBuffer, @NonNull ProgressView playerVisible,
      @NonNull PlayerView player, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.btnPrev = btnPrev;
    this.btnRewind = btnRewind;
    this.btnRewind10 = btnRewind10;
    this.btnSpeed = btnSpeed;
    this.btnStart = btnStart;
    this.btnSubtitle = btnSubtitle;
    this.btnTitle = btnTitle;
    this.containerFilters = containerFilters;
    this.deleteOverlay = deleteOverlay;
    this.frameLayout = frameLayout;
    this.imagePreview = imagePreview;
    this.keyboard = keyboard;
    this.layoutPlayerControls = layoutPlayerControls;
    this.layoutPlayerMediaControls = layoutPlayerMediaControls;
    this.lessonTitle = lessonTitle;
    this.modeText = modeText;
    this.phraseText = phraseText;
    this.playerBuffer = playerBuffer;
    this.playerVisible = playerVisible;
    this.player = player;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Returns the CoordinatorLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
