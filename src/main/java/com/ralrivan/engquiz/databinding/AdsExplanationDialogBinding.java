/*
 * Keeps the root of ads_explanation_dialog together with its header and buy button, looked up once
 * when bind wraps a view that is already inflated; this class never inflates the layout itself.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;

/**
 * Binding of ads_explanation_dialog.
 */
public final class AdsExplanationDialogBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final View headerView;
  @NonNull public final Button btnBuy;

  private AdsExplanationDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Both lookups go through MainFragmentBinding.find, so what happens when an id is absent is
    // decided there.
    this.headerView = MainFragmentBinding.find(rootView, R.id.headerView);
    this.btnBuy = MainFragmentBinding.find(rootView, R.id.btnBuy);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsExplanationDialogBinding bind(@NonNull View rootView) {
    return new AdsExplanationDialogBinding(rootView);
  }
}
