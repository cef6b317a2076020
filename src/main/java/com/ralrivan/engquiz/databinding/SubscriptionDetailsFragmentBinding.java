/*
 * Inflates the subscription sheet and exposes its animated top image, description, subscription
 * text, ad and buy buttons and close icon. inflate is the only way to build it: it inflates
 * without attaching, attaches if asked, and runs the constructor, whose lookups through
 * MainFragmentBinding.find throw on the first absent view.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrivan.engquiz.R;

/**
 * Binding of subscription_details_fragment (the energy and subscription sheet).
 */
public final class SubscriptionDetailsFragmentBinding implements ViewBinding {
  /**
   * Typed as View, so a root of any class is accepted.
   */
  @NonNull public final View rootView;
  @NonNull public final LottieAnimationView topImage;
  @NonNull public final TextView desc;
  @NonNull public final TextView tvGetSub;
  @NonNull public final Button btnShowAds;
  @NonNull public final Button btnBuy;
  @NonNull public final ImageView ivClose;

  private SubscriptionDetailsFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.topImage = MainFragmentBinding.find(rootView, R.id.topImage);
    this.desc = MainFragmentBinding.find(rootView, R.id.desc);
    this.tvGetSub = MainFragmentBinding.find(rootView, R.id.tvGetSub);
    this.btnShowAds = MainFragmentBinding.find(rootView, R.id.btnShowAds);
    this.btnBuy = MainFragmentBinding.find(rootView, R.id.btnBuy);
    this.ivClose = MainFragmentBinding.find(rootView, R.id.ivClose);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; passing false leaves attachment to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SubscriptionDetailsFragmentBinding(root);
  }
}
