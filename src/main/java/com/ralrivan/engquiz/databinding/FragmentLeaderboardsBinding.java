/*
 * Binds fragment_leaderboards from an already inflated LinearLayout root. The private constructor
 * looks up, through MainFragmentBinding.find, the back and settings icons, the user's image,
 * nickname, points and place, a toggle group, two leaderboard lists and a progress bar. The four
 * remaining fields are not looked up; they copy references already found, so each list and the
 * spinner can be reached under more than one name.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ralrivan.engquiz.R;

/**
 * Binding of fragment_leaderboards. The callers name each list and the spinner in more than one
 * way: ltWeekly / ltHistory are the two lists, loadingView / loadingScreen the spinner.
 */
public final class FragmentLeaderboardsBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivSettings;
  @NonNull public final ImageView ivUserImage;
  @NonNull public final TextView tvUserNick;
  @NonNull public final TextView tvUserPoint;
  @NonNull public final TextView tvUserPlace;
  @NonNull public final MaterialButtonToggleGroup leaderboardToggleGroup;
  @NonNull public final RecyclerView rvWeeklyLeaderboard;
  @NonNull public final RecyclerView rvHistoryLeaderboard;
  @NonNull public final RecyclerView ltWeekly;
  @NonNull public final RecyclerView ltHistory;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final ProgressBar loadingView;
  @NonNull public final ProgressBar loadingScreen;

  private FragmentLeaderboardsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = MainFragmentBinding.find(rootView, R.id.ivBack);
    this.ivSettings = MainFragmentBinding.find(rootView, R.id.ivSettings);
    this.ivUserImage = MainFragmentBinding.find(rootView, R.id.ivUserImage);
    this.tvUserNick = MainFragmentBinding.find(rootView, R.id.tvUserNick);
    this.tvUserPoint = MainFragmentBinding.find(rootView, R.id.tvUserPoint);
    this.tvUserPlace = MainFragmentBinding.find(rootView, R.id.tvUserPlace);
    this.leaderboardToggleGroup = MainFragmentBinding.find(rootView, R.id.leaderboardToggleGroup);
    this.rvWeeklyLeaderboard = MainFragmentBinding.find(rootView, R.id.rvWeeklyLeaderboard);
    this.rvHistoryLeaderboard = MainFragmentBinding.find(rootView, R.id.rvHistoryLeaderboard);
    // ltWeekly and ltHistory are the same RecyclerView objects as the two lookups above, so an
    // adapter set through either name is seen through the other. These lines must follow those
    // lookups, because Java rejects reading a final field before it is assigned.
    this.ltWeekly = rvWeeklyLeaderboard;
    this.ltHistory = rvHistoryLeaderboard;
    this.progressBar = MainFragmentBinding.find(rootView, R.id.progressBar);
    // loadingView, loadingScreen and progressBar all refer to one ProgressBar, so changing
    // visibility through any of the three names changes it for all of them.
    this.loadingView = progressBar;
    this.loadingScreen = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the constructor runs.
    return new FragmentLeaderboardsBinding((LinearLayout) rootView);
  }
}
