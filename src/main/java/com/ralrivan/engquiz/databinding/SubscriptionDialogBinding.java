/*
 * Holds the subscription dialog's root, buy button, close icon, benefits text and progress bar,
 * along with the three plan containers and their price texts. The caller passes in all of these
 * except plansContainer. The constructor copies the passed views into fields and looks up
 * plansContainer itself under rootView, so a layout without it fails construction with a
 * NullPointerException. There is no bind or inflate, so the caller resolves the views before
 * construction.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.R;

/**
 * Binding of subscription_dialog, built by SubscriptionDialog's own factory from the 18 views it
 * looks up, under the names its callers use: the plan containers are monthlyPlan / halfYearPlan /
 * yearlyPlan (the click targets actionLayout / contentLayout / footerLayout), btnBuy is
 * closeButton, ivClose is divider, tvBenefits is levelText, progressBar is loadingView.
 */
public final class SubscriptionDialogBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final MaterialButton closeButton;
  @NonNull public final View divider;
  @NonNull public final TextView levelText;
  @NonNull public final ProgressBar loadingView;
  @NonNull public final View plansContainer;
  @NonNull public final ConstraintLayout actionLayout;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final ConstraintLayout footerLayout;
  @NonNull public final ConstraintLayout monthlyPlan;
  @NonNull public final ConstraintLayout halfYearPlan;
  @NonNull public final ConstraintLayout yearlyPlan;
  @NonNull public final TextView monthlyPrice;
  @NonNull public final TextView halfYearPrice;
  @NonNull public final TextView yearlyPrice;

  /**
   * Public and unchecked for the passed views; only plansContainer is verified here.
   */
  public SubscriptionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBuy,
      @NonNull TextView desc, @NonNull TextView desc2, @NonNull TextView desc3,
      @NonNull ConstraintLayout halfYearContainer, @NonNull View headerView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout oneMonthContainer, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView topImage, @NonNull TextView tv1MonthPrice, @NonNull TextView tvBenefits,
      @NonNull TextView tvHalfYear, @NonNull TextView tvHalfYearPrice, @NonNull TextView tvOneMonth,
      @NonNull TextView tvYear, @NonNull TextView tvYearPrice, @NonNull ConstraintLayout yearContainer) {
    this.rootView = rootView;
    this.closeButton = btnBuy;
    this.divider = ivClose;
    this.levelText = tvBenefits;
    this.loadingView = progressBar;
    // Found through MainFragmentBinding.find; its field type is only View, so any class at that ID
    // is accepted.
    this.plansContainer = MainFragmentBinding.find(rootView, R.id.plansContainer);
    // Each plan container lands in two fields, for example oneMonthContainer in both actionLayout
    // and monthlyPlan. A click listener set through one name therefore replaces one set through
    // the other.
    this.actionLayout = oneMonthContainer;
    this.contentLayout = halfYearContainer;
    this.footerLayout = yearContainer;
    this.monthlyPlan = oneMonthContainer;
    this.halfYearPlan = halfYearContainer;
    this.yearlyPlan = yearContainer;
    this.monthlyPrice = tv1MonthPrice;
    this.halfYearPrice = tvHalfYearPrice;
    this.yearlyPrice = tvYearPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
