/*
 * Binds fragment_know_or_not_training, a LinearLayout screen with a toolbar, a FrameLayout
 * container and two buttons. inflate builds the tree and calls bind. bind finds the four children
 * in order and throws on the first missing ID before calling the public constructor. The
 * constructor stores the root under two names and does no lookup of its own.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.R;

/**
 * Binding for fragment_know_or_not_training.xml, written by hand in the style of the generated ones.
 */
public final class FragmentKnowOrNotTrainingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root again, under the name the listeners read. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final MaterialButton btnLearn;

  @NonNull
  public final MaterialButton btnShowNext;

  /**
   * Stores rootView in both rootView and root, so the two fields always refer to the same
   * LinearLayout. No argument is checked here.
   */
  public FragmentKnowOrNotTrainingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull FrameLayout fragmentContainerView, @NonNull MaterialButton btnLearn, @NonNull MaterialButton btnShowNext) {
    this.rootView = rootView;
    this.root = rootView;
    this.toolbar = toolbar;
    this.fragmentContainerView = fragmentContainerView;
    this.btnLearn = btnLearn;
    this.btnShowNext = btnShowNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowOrNotTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root free for the caller to add
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowOrNotTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent true adds it on the following line,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_know_or_not_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentKnowOrNotTrainingBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    MaterialToolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The resource ID is fragment_container_view, with underscores, while the field is camel case.
    // Renaming the view in the XML means changing this constant, not the field name. Any
    // FrameLayout subclass at this ID passes the assignment.
    id = R.id.fragment_container_view;
    FrameLayout fragmentContainerView = rootView.findViewById(id);
    if (fragmentContainerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btnLearn;
    MaterialButton btnLearn = rootView.findViewById(id);
    if (btnLearn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btnShowNext;
    MaterialButton btnShowNext = rootView.findViewById(id);
    if (btnShowNext == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root cast runs after all four checks, so a non-LinearLayout root fails with
    // ClassCastException here and not with a missing-view message.
    return new FragmentKnowOrNotTrainingBinding((LinearLayout) rootView, toolbar, fragmentContainerView, btnLearn, btnShowNext);
  }
}
