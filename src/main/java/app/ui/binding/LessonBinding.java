/*
 * Holds the views of a lesson screen rooted in a CoordinatorLayout. These include an ExoPlayer
 * PlayerView with its loading indicator and controls, a Lottie animation, a ChipGroup, a custom
 * keyboard, a selectable text view, several images and labels, and next, ignore and check controls
 * arranged by a ConstraintLayout Flow helper. All views are passed to the constructor already
 * resolved and stored as public final fields, and getRoot returns the root. The binding has no
 * behaviour of its own, so all interaction with these widgets happens in the code that holds it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.ralrivan.engquiz.ui.widgets.KeyboardView;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;

public final class LessonBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton frameNextBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton ignoreNextBtn;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ImageView ivNext;

  /**
   * A LottieAnimationView, so playback is controlled through that library's animation API rather
   * than as a plain image.
   */
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final ChipGroup lessonChips;

  @NonNull
  public final ConstraintLayout layoutIcon;

  /**
   * Flow is a ConstraintLayout helper that positions other views it references by id. It is not a
   * container: the views it arranges stay direct children of their ConstraintLayout.
   */
  @NonNull
  public final Flow lessonControlsFlow;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView middleImage1;

  @NonNull
  public final ImageView middleImage2;

  /**
   * The field is named leftImage, but its type is the custom KeyboardView, so code using it gets
   * the keyboard's API, not ImageView methods.
   */
  @NonNull
  public final KeyboardView leftImage;

  /**
   * A second CoordinatorLayout field, stored separately from rootView. Whether both refer to the
   * same view depends on what the caller passes.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final SelectableTextView miniText;

  /**
   * Typed as TextView, so it carries text rather than an image.
   */
  @NonNull
  public final TextView middleImage9;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvIgnoreNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final LinearLayout viewStickers;

  @NonNull
  public final PlayerView viewVideo;

  @NonNull
  public final ConstraintLayout viewVideoControls;

  /**
   * Twenty-eight views are passed by position, and layoutContent sits between leftImage and main.
   * Adding or removing a parameter shifts every later argument at each call site.
   */
  public LessonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton frameNextBtn,
      @NonNull ImageView icon, @NonNull MaterialButton ignoreNextBtn,
      @NonNull AppCompatImageView ivCheck, @NonNull ImageView ivNext,
      @NonNull LottieAnimationView lav, @NonNull ChipGroup lessonChips,
      @NonNull ConstraintLayout layoutIcon, @NonNull Flow lessonControlsFlow,
      @NonNull ImageView middleImage, @NonNull ImageView middleImage1,
      @NonNull ImageView middleImage2, @NonNull KeyboardView leftImage,
      @NonNull ConstraintLayout layoutContent,
      @NonNull CoordinatorLayout main, @NonNull SelectableTextView miniText,
      @NonNull TextView middleImage9, @NonNull TextView tvCheck, @NonNull TextView tvIgnoreNext,
      @NonNull TextView tvNext, @NonNull MaterialTextView txtTitle, @NonNull View viewShadow,
      @NonNull ProgressBar videoLoading, @NonNull LinearLayout viewStickers,
      @NonNull PlayerView viewVideo, @NonNull ConstraintLayout viewVideoControls) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.frameNextBtn = frameNextBtn;
    this.icon = icon;
    this.ignoreNextBtn = ignoreNextBtn;
    this.ivCheck = ivCheck;
    this.ivNext = ivNext;
    this.lav = lav;
    this.lessonChips = lessonChips;
    this.layoutIcon = layoutIcon;
    this.lessonControlsFlow = lessonControlsFlow;
    this.middleImage = middleImage;
    this.middleImage1 = middleImage1;
    this.middleImage2 = middleImage2;
    this.leftImage = leftImage;
    this.main = main;
    this.miniText = miniText;
    this.middleImage9 = middleImage9;
    this.tvCheck = tvCheck;
    this.tvIgnoreNext = tvIgnoreNext;
    this.tvNext = tvNext;
    this.txtTitle = txtTitle;
    this.viewShadow = viewShadow;
    this.videoLoading = videoLoading;
    this.viewStickers = viewStickers;
    this.viewVideo = viewVideo;
    this.viewVideoControls = viewVideoControls;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
