/*
 * Holds the views of a media lesson screen rooted in a CoordinatorLayout. It has playback buttons
 * for chunks, pause, repeat, play mode, subtitles and pronunciation, plus an ExoPlayer PlayerView
 * and a YouTubePlayerView with two progress widgets. It also has a keyboard, a chip group, text
 * and translation labels, and an exam prompt block. The constructor receives every view already
 * resolved and stores the exposed ones, and getRoot returns the root.
 */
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

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The seven AppCompatImageButton fields share one type, so their constructor order is all that
   * tells them apart: btnNextChunk, btnPause, btnPlayMode, btnPreviousChunk, btnPronounce,
   * btnRepeat, btnSubs.
   */
  @NonNull
  public final AppCompatImageButton btnNextChunk;

  @NonNull
  public final AppCompatImageButton btnPause;

  @NonNull
  public final AppCompatImageButton btnPlayMode;

  @NonNull
  public final AppCompatImageButton btnPreviousChunk;

  @NonNull
  public final AppCompatImageButton btnPronounce;

  @NonNull
  public final AppCompatImageButton btnRepeat;

  @NonNull
  public final AppCompatImageButton btnSubs;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView closeExamPrompt;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivReplay;

  /**
   * The same custom KeyboardView type that LessonBinding and KeyboardBinding expose, so code
   * driving one keyboard can be shared across these screens.
   */
  @NonNull
  public final KeyboardView keyboard;

  /**
   * mainContainer and contentContainer are both ConstraintLayouts and are told apart only by their
   * constructor position.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout mediaControlButtons;

  @NonNull
  public final LinearLayout takeExamContainer;

  @NonNull
  public final TextView tvTakeExam;

  /**
   * tvText is a SelectableTextView rather than a plain TextView, so callers can reach its own
   * API through this field.
   */
  @NonNull
  public final SelectableTextView tvText;

  @NonNull
  public final TextView tvTranslation;

  /**
   * videoLoading is a platform ProgressBar, while videoProgressbar is a ProgressView from a separate
   * library. The two types are not interchangeable.
   */
  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final ProgressView videoProgressbar;

  /**
   * Both vv views are held, so both must exist in the layout whichever one is in use.
   */
  @NonNull
  public final PlayerView vv;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Twenty-five views are passed by position. The layoutPhraseListen CoordinatorLayout sits
   * between mainContainer and mediaControlButtons, so inserting a parameter shifts every argument
   * after it.
   */
  public PlayerControlsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton btnNextChunk, @NonNull AppCompatImageButton btnPause,
      @NonNull AppCompatImageButton btnPlayMode, @NonNull AppCompatImageButton btnPreviousChunk,
      @NonNull AppCompatImageButton btnPronounce, @NonNull AppCompatImageButton btnRepeat,
      @NonNull AppCompatImageButton btnSubs, @NonNull ChipGroup chipGroup,
      @NonNull ImageView closeExamPrompt, @NonNull ConstraintLayout contentContainer,
      @NonNull ImageView ivMenu,
      @NonNull ImageView ivReplay, @NonNull KeyboardView keyboard,
      @NonNull ConstraintLayout mainContainer, @NonNull CoordinatorLayout layoutPhraseListen,
      @NonNull ConstraintLayout mediaControlButtons,
      @NonNull LinearLayout takeExamContainer, @NonNull TextView tvTakeExam,
      @NonNull SelectableTextView tvText, @NonNull TextView tvTranslation,
      @NonNull ProgressBar videoLoading, @NonNull ProgressView videoProgressbar,
      @NonNull PlayerView vv, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.btnNextChunk = btnNextChunk;
    this.btnPause = btnPause;
    this.btnPlayMode = btnPlayMode;
    this.btnPreviousChunk = btnPreviousChunk;
    this.btnPronounce = btnPronounce;
    this.btnRepeat = btnRepeat;
    this.btnSubs = btnSubs;
    this.chipGroup = chipGroup;
    this.closeExamPrompt = closeExamPrompt;
    this.contentContainer = contentContainer;
    this.ivMenu = ivMenu;
    this.ivReplay = ivReplay;
    this.keyboard = keyboard;
    this.mainContainer = mainContainer;
    this.mediaControlButtons = mediaControlButtons;
    this.takeExamContainer = takeExamContainer;
    this.tvTakeExam = tvTakeExam;
    this.tvText = tvText;
    this.tvTranslation = tvTranslation;
    this.videoLoading = videoLoading;
    this.videoProgressbar = videoProgressbar;
    this.vv = vv;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
