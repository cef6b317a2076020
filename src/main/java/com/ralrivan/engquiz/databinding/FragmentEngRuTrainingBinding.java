/*
 * Binds fragment_eng_ru_training, a LinearLayout screen with a toolbar, the word text, a
 * delayed-content row holding a TranscriptionView, a ConstraintLayout content area with a Flow
 * helper, a progress row and a next button. inflate builds the tree and calls bind. bind looks up
 * the eight children in order, throws a NullPointerException naming the first missing ID, and only
 * then builds the binding through the constructor, which stores references without checking them.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

/**
 * Binding for fragment_eng_ru_training.xml, written by hand in the style of the generated ones.
 */
public final class FragmentEngRuTrainingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final LinearLayout delayedView;

  @NonNull
  public final TranscriptionView transcriptionView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Takes every view as already resolved and stores it without any lookup, so only bind enforces
   * the non-null contract.
   */
  public FragmentEngRuTrainingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView wordText, @NonNull LinearLayout delayedView, @NonNull TranscriptionView transcriptionView, @NonNull ConstraintLayout contentLayout, @NonNull Flow flow, @NonNull LinearLayout progressView, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wordText = wordText;
    this.delayedView = delayedView;
    this.transcriptionView = transcriptionView;
    this.contentLayout = contentLayout;
    this.flow = flow;
    this.progressView = progressView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngRuTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, which leaves the root
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngRuTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so that the binding is built the
    // same way in both cases. attachToParent true then adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eng_ru_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEngRuTrainingBinding bind(@NonNull View rootView) {
    // Each step reuses id so the exception reports the ID just tried. A layout missing both flow
    // and nextButton fails naming flow, since flow is checked earlier.
    int id = R.id.toolbar;
    MaterialToolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.wordText;
    TextView wordText = rootView.findViewById(id);
    if (wordText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.delayedView;
    LinearLayout delayedView = rootView.findViewById(id);
    if (delayedView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.transcriptionView;
    // The assignment casts to TranscriptionView, so the view at this ID in the XML must be that
    // class or a subclass, or ClassCastException is thrown here.
    TranscriptionView transcriptionView = rootView.findViewById(id);
    if (transcriptionView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.contentLayout;
    ConstraintLayout contentLayout = rootView.findViewById(id);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.flow;
    // Flow is a ConstraintLayout helper rather than a drawn widget, but it still has an ID in the
    // view tree and is found and checked like the other children.
    Flow flow = rootView.findViewById(id);
    if (flow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.progressView;
    LinearLayout progressView = rootView.findViewById(id);
    if (progressView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.nextButton;
    MaterialButton nextButton = rootView.findViewById(id);
    if (nextButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast of the root happens only after all eight lookups succeed, so a wrong root type
    // fails here rather than earlier.
    return new FragmentEngRuTrainingBinding((LinearLayout) rootView, toolbar, wordText, delayedView, transcriptionView, contentLayout, flow, progressView, nextButton);
  }
}
