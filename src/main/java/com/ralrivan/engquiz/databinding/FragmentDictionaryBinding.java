/*
 * Binds fragment_dictionary, whose root is a LinearLayout holding a progress bar, a dictionary
 * container and the rows for learning, repeating, categories, learned words, sound and movie
 * training. Callers either go through inflate, with or without a parent, or call bind on an
 * existing view. bind finds each child in a fixed order, stops at the first one that is absent,
 * and only then passes every reference to the public constructor. The constructor does no lookup
 * or check, so building the binding directly skips all missing-view checks.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrivan.engquiz.R;

/**
 * Binding for fragment_dictionary.xml, written by hand in the style of the generated ones.
 */
public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, so code can reach the root under either name and both always
   * point at one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout dicContainer;

  @NonNull
  public final LinearLayout learnWordsContainer;

  @NonNull
  public final TextView learnNewWordsText;

  @NonNull
  public final ProgressBar learnProgress;

  @NonNull
  public final LinearLayout repeatContainer;

  @NonNull
  public final TextView repeatWordsText;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final LinearLayout learnedWordsContainer;

  @NonNull
  public final LinearLayout soundEnglishContainer;

  @NonNull
  public final LinearLayout movieTrainingContainer;

  /**
   * Only stores its arguments. Every non-null guarantee comes from bind, so a caller using this
   * constructor directly must pass real views itself.
   */
  public FragmentDictionaryBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout dicContainer, @NonNull LinearLayout learnWordsContainer, @NonNull TextView learnNewWordsText, @NonNull ProgressBar learnProgress, @NonNull LinearLayout repeatContainer, @NonNull TextView repeatWordsText, @NonNull LinearLayout categoryContainer, @NonNull LinearLayout learnedWordsContainer, @NonNull LinearLayout soundEnglishContainer, @NonNull LinearLayout movieTrainingContainer) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.progressBar = progressBar;
    this.dicContainer = dicContainer;
    this.learnWordsContainer = learnWordsContainer;
    this.learnNewWordsText = learnNewWordsText;
    this.learnProgress = learnProgress;
    this.repeatContainer = repeatContainer;
    this.repeatWordsText = repeatWordsText;
    this.categoryContainer = categoryContainer;
    this.learnedWordsContainer = learnedWordsContainer;
    this.soundEnglishContainer = soundEnglishContainer;
    this.movieTrainingContainer = movieTrainingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root: with no parent, the inflater builds no parent layout params and
   * nothing is attached.
   */
  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the next step adds
    // it, which needs a non-null parent, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // id is reused for every lookup so that each failure message resolves the ID just tried. The
    // checks run in field order: a layout lacking both learnProgress and repeatContainer fails
    // with a message naming learnProgress, and repeatContainer is never looked up.
    int id = R.id.progressBar;
    ProgressBar progressBar = rootView.findViewById(id);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.dicContainer;
    ConstraintLayout dicContainer = rootView.findViewById(id);
    if (dicContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.learnWordsContainer;
    LinearLayout learnWordsContainer = rootView.findViewById(id);
    if (learnWordsContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.learnNewWordsText;
    TextView learnNewWordsText = rootView.findViewById(id);
    if (learnNewWordsText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.learnProgress;
    ProgressBar learnProgress = rootView.findViewById(id);
    if (learnProgress == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.repeatContainer;
    LinearLayout repeatContainer = rootView.findViewById(id);
    if (repeatContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.repeatWordsText;
    TextView repeatWordsText = rootView.findViewById(id);
    if (repeatWordsText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.categoryContainer;
    LinearLayout categoryContainer = rootView.findViewById(id);
    if (categoryContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.learnedWordsContainer;
    LinearLayout learnedWordsContainer = rootView.findViewById(id);
    if (learnedWordsContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.soundEnglishContainer;
    LinearLayout soundEnglishContainer = rootView.findViewById(id);
    if (soundEnglishContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.movieTrainingContainer;
    LinearLayout movieTrainingContainer = rootView.findViewById(id);
    if (movieTrainingContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root is cast only after all eleven children are found. A layout whose root is not a
    // LinearLayout therefore passes every check and then fails here with ClassCastException.
    return new FragmentDictionaryBinding((LinearLayout) rootView, progressBar, dicContainer, learnWordsContainer, learnNewWordsText, learnProgress, repeatContainer, repeatWordsText, categoryContainer, learnedWordsContainer, soundEnglishContainer, movieTrainingContainer);
  }
}
