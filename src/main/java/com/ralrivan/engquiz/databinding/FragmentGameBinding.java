/*
 * Binds fragment_game by casting its root to FrameLayout. There is no inflate and no child lookup,
 * so bind needs a view already inflated, and any other root type throws ClassCastException.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_game, the online game screen, which binds no child view.
 */
public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private FragmentGameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    return new FragmentGameBinding((FrameLayout) rootView);
  }
}
