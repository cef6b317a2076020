/*
 * Wraps an inflated listening-quiz view and resolves its video player, playback controls, answer
 * buttons, chip group, keyboard, confetti views, loading indicators and text views by ID when bind
 * is called. The private constructor performs every lookup through the package-level find helper,
 * which other bindings in this package also call. It then fills the alias fields from the fields
 * already found. Because aliases share objects, changing visibility or a listener through
 * leftImage also changes restartOverlay and replayButton.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.widgets.ConfettiView;
import com.ralrivan.engquiz.ui.widgets.KeyboardView;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;

/**
 * Binding of main_fragment (the listening quiz). bind throws if a view is missing, naming it.
 */
public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final Button secondImage;

  @NonNull
  public final Button pronounceImage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button replayButton;

  @NonNull
  public final TextView playbackSpeed;

  @NonNull
  public final ConfettiView confetti;

  @NonNull
  public final ConfettiView confettiHor;

  @NonNull
  public final Button rightImage;

  @NonNull
  public final Button middleImage;

  @NonNull
  public final Button imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final View showWords;

  @NonNull
  public final View horizontalLineBottom;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loadingSecondary;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final SelectableTextView clickableText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView tvTranslate;

  /** The same views under the other names the quiz's code uses for them. */
  @NonNull
  public final Flow flow;
  @NonNull
  public final ConstraintLayout answerLayout;
  @NonNull
  public final KeyboardView keyboardView, textInput;
  /**
   * leftImage and restartOverlay are both replayButton, and nextBtn is secondButton, so these
   * three Button names stand for two views.
   */
  @NonNull
  public final Button leftImage, restartOverlay, nextBtn;
  @NonNull
  public final AppCompatButton checkBtn;
  @NonNull
  public final ChipGroup options;
  @NonNull
  public final TextView translation;

  /**
   * Takes the root already cast; the aliases come last because they copy fields that must already
   * be set.
   */
  private MainFragmentBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    // find's type parameter is inferred from the field, so a view of another class at this ID
    // fails with ClassCastException at this assignment, not inside find.
    this.animationView = find(rootView, R.id.animationView);
    this.fourthText = find(rootView, R.id.fourthText);
    this.secondImage = find(rootView, R.id.secondImage);
    this.pronounceImage = find(rootView, R.id.pronounceImage);
    this.playerView = find(rootView, R.id.playerView);
    this.progressBar = find(rootView, R.id.progressBar);
    this.replayButton = find(rootView, R.id.replayButton);
    this.playbackSpeed = find(rootView, R.id.playbackSpeed);
    this.confetti = find(rootView, R.id.confetti);
    this.confettiHor = find(rootView, R.id.confettiHor);
    this.rightImage = find(rootView, R.id.rightImage);
    this.middleImage = find(rootView, R.id.middleImage);
    this.imageView = find(rootView, R.id.imageView);
    this.firstText = find(rootView, R.id.firstText);
    this.secondText = find(rootView, R.id.secondText);
    this.hintText = find(rootView, R.id.hintText);
    this.controlsLayout = find(rootView, R.id.controlsLayout);
    this.flow1 = find(rootView, R.id.flow1);
    this.chipGroup = find(rootView, R.id.chipGroup);
    this.keyboard = find(rootView, R.id.keyboard);
    this.firstButton = find(rootView, R.id.firstButton);
    this.secondButton = find(rootView, R.id.secondButton);
    this.showWords = find(rootView, R.id.showWords);
    this.horizontalLineBottom = find(rootView, R.id.horizontalLineBottom);
    this.mainContainer = find(rootView, R.id.mainContainer);
    this.contentLayout = find(rootView, R.id.contentLayout);
    this.bottomSheetContainer = find(rootView, R.id.bottomSheetContainer);
    this.loading = find(rootView, R.id.loading);
    this.loadingSecondary = find(rootView, R.id.loadingSecondary);
    this.contentContainer = find(rootView, R.id.contentContainer);
    this.clickableText = find(rootView, R.id.clickableText);
    this.captionText = find(rootView, R.id.captionText);
    this.tvTranslate = find(rootView, R.id.tvTranslate);
    // These assignments read fields set above; moved earlier they would not compile, since a blank
    // final field cannot be read before it is assigned.
    this.flow = flow1;
    this.answerLayout = controlsLayout;
    // Chained assignment gives keyboardView and textInput the same KeyboardView as keyboard.
    this.keyboardView = this.textInput = keyboard;
    this.leftImage = this.restartOverlay = replayButton;
    this.nextBtn = secondButton;
    this.checkBtn = firstButton;
    this.options = chipGroup;
    this.translation = tvTranslate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // A root that is not a CoordinatorLayout throws ClassCastException here, before any lookup
    // runs.
    return new MainFragmentBinding((CoordinatorLayout) rootView);
  }

  /**
   * Package-private so the other bindings here can share it. findViewById searches the given view
   * and its descendants, and a null result becomes a NullPointerException whose message is the
   * ID's full resource name from getResourceName. The cast to T is unchecked because of erasure,
   * so a wrong type surfaces in the caller.
   */
  static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
