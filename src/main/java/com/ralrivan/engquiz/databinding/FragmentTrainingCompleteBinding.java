/*
 * Binds fragment_training_complete, the end-of-training screen with its Lottie animation,
 * congratulation text and next button. inflate builds the tree, attaches it to the parent only on
 * request, and hands it to bind. bind looks up each child in turn, throws on the first one
 * missing, then passes the cast root and the three views to the public constructor. The
 * one-argument inflate is shorthand for no parent and no attachment.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.R;

/**
 * Binding for fragment_training_complete.xml, written by hand in the style of the generated ones.
 */
public final class FragmentTrainingCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView tvCongratulation;

  /**
   * Only stores its arguments; all lookups and checks live in bind.
   */
  public FragmentTrainingCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animation, @NonNull MaterialButton btnNext, @NonNull TextView tvCongratulation) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnNext = btnNext;
    this.tvCongratulation = tvCongratulation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, so attachment happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_training_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentTrainingCompleteBinding bind(@NonNull View rootView) {
    // One id variable is reused for each lookup, so every exception message reports the id that
    // just failed.
    int id = R.id.animation;
    LottieAnimationView animation = rootView.findViewById(id);
    if (animation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btnNext;
    MaterialButton btnNext = rootView.findViewById(id);
    if (btnNext == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvCongratulation;
    TextView tvCongratulation = rootView.findViewById(id);
    if (tvCongratulation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and it runs
    // only after all three views were found.
    return new FragmentTrainingCompleteBinding((ConstraintLayout) rootView, animation, btnNext, tvCongratulation);
  }
}
