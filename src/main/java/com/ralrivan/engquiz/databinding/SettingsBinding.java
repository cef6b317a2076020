/*
 * Wraps an inflated settings screen. It resolves the language value, rating bar, shake checkbox,
 * energy progress view, premium views and the containers for the language, privacy, contact,
 * leaderboards, nickname and shake options. All lookups run in the private constructor through
 * MainFragmentBinding.find, so the first absent ID ends construction with a NullPointerException
 * naming it. There is no inflate; bind wraps a view the caller has already inflated.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrivan.engquiz.R;
import com.skydoves.progressview.ProgressView;

/**
 * Binding of fragment_settings.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts a root of any type without a cast.
   */
  @NonNull public final View rootView;
  @NonNull public final TextView tvLanguageValue;
  @NonNull public final RatingBar ratingBar;
  @NonNull public final CheckBox cbShake;
  /**
   * Fields typed View accept whatever class the layout uses at that ID; the typed ones, such as
   * ratingBar, throw ClassCastException if the layout's view has another class.
   */
  @NonNull public final View emulateProContainer;
  @NonNull public final View premiumContainer;
  @NonNull public final ProgressView energyLevel;
  @NonNull public final View langContainer;
  @NonNull public final View privacyContainer;
  @NonNull public final View contactUsContainer;
  @NonNull public final View btnUpgradeToPro;
  @NonNull public final View leaderboardsContainer;
  @NonNull public final View btnRate;
  @NonNull public final View shakeContainer;
  @NonNull public final View nicknameContainer;
  @NonNull public final TextView tvPremiumActivated;
  @NonNull public final LottieAnimationView premiumView;

  private SettingsBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // find infers its result type from this field, so the cast to TextView is checked at this
    // assignment.
    this.tvLanguageValue = MainFragmentBinding.find(rootView, R.id.tvLanguageValue);
    this.ratingBar = MainFragmentBinding.find(rootView, R.id.ratingBar);
    this.cbShake = MainFragmentBinding.find(rootView, R.id.cbShake);
    this.emulateProContainer = MainFragmentBinding.find(rootView, R.id.emulateProContainer);
    this.premiumContainer = MainFragmentBinding.find(rootView, R.id.premiumContainer);
    this.energyLevel = MainFragmentBinding.find(rootView, R.id.energyLevel);
    this.langContainer = MainFragmentBinding.find(rootView, R.id.langContainer);
    this.privacyContainer = MainFragmentBinding.find(rootView, R.id.privacyContainer);
    this.contactUsContainer = MainFragmentBinding.find(rootView, R.id.contactUsContainer);
    this.btnUpgradeToPro = MainFragmentBinding.find(rootView, R.id.btnUpgradeToPro);
    this.leaderboardsContainer = MainFragmentBinding.find(rootView, R.id.leaderboardsContainer);
    this.btnRate = MainFragmentBinding.find(rootView, R.id.btnRate);
    this.shakeContainer = MainFragmentBinding.find(rootView, R.id.shakeContainer);
    this.nicknameContainer = MainFragmentBinding.find(rootView, R.id.nicknameContainer);
    this.tvPremiumActivated = MainFragmentBinding.find(rootView, R.id.tvPremiumActivated);
    this.premiumView = MainFragmentBinding.find(rootView, R.id.premiumView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Every call repeats the sixteen lookups and returns a new binding.
    return new SettingsBinding(rootView);
  }
}
