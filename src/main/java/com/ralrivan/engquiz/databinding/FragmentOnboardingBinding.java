/*
 * Wraps one inflated fragment_onboarding page. inflate creates the view tree detached, optionally
 * adds it to the parent, and calls bind. bind casts the root to LinearLayout, looks up the image,
 * title and description by id, and passes them to the public constructor, which only stores them.
 * getRoot returns the stored root typed as a plain View.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;

/**
 * Binding for fragment_onboarding: one onboarding page with its image, title and description.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageOnboarding;

  @NonNull
  public final TextView textOnboardingTitle;

  @NonNull
  public final TextView textOnboardingDescription;

  /**
   * Being public, the constructor also lets callers build a binding from views they already hold,
   * without going through bind's lookups.
   */
  public FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOnboarding,
      @NonNull TextView textOnboardingTitle, @NonNull TextView textOnboardingDescription) {
    this.rootView = rootView;
    this.imageOnboarding = imageOnboarding;
    this.textOnboardingTitle = textOnboardingTitle;
    this.textOnboardingDescription = textOnboardingDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Because of the null check, attachToParent true with a null parent returns an unattached root
    // instead of throwing.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The findViewById results go straight into the constructor, and the root is cast to
    // LinearLayout in the same expression.
    return new FragmentOnboardingBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.imageOnboarding), rootView.findViewById(R.id.textOnboardingTitle),
        rootView.findViewById(R.id.textOnboardingDescription));
  }
}
