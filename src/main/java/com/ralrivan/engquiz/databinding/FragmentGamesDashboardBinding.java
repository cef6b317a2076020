/*
 * Binds fragment_games_dashboard from an already inflated view. bind casts the root to
 * FrameLayout, and the private constructor fetches four buttons and a loading spinner by ID
 * through MainFragmentBinding.find. There is no inflate here, so the caller must create the view
 * before calling bind.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;

/**
 * Binding of fragment_games_dashboard.
 */
public final class FragmentGamesDashboardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAuditionGame;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnWordRaces;

  @NonNull
  public final Button btnOnlinePlay;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentGamesDashboardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Every lookup goes through MainFragmentBinding.find rather than findViewById, so how an
    // absent ID is handled is decided by that helper, not by this class.
    this.btnAuditionGame = MainFragmentBinding.find(rootView, R.id.btnAuditionGame);
    this.btnStart = MainFragmentBinding.find(rootView, R.id.btnStart);
    this.btnWordRaces = MainFragmentBinding.find(rootView, R.id.btnWordRaces);
    this.btnOnlinePlay = MainFragmentBinding.find(rootView, R.id.btnOnlinePlay);
    this.loadingView = MainFragmentBinding.find(rootView, R.id.loadingView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesDashboardBinding bind(@NonNull View rootView) {
    return new FragmentGamesDashboardBinding((FrameLayout) rootView);
  }
}
