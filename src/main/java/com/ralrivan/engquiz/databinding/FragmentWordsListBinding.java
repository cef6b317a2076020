/*
 * Inflates or wraps the word-list screen and exposes its toolbar, filter icon, progress bar,
 * RecyclerView and action button. Both inflate overloads funnel into bind, which resolves each
 * child by ID in declaration order and throws on the first absent one. The root is cast to
 * LinearLayout only after all five lookups succeed.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.R;

/**
 * Binding for fragment_words_list.xml, written by hand in the style of the generated ones.
 */
public final class FragmentWordsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final MaterialButton button;

  /**
   * Public and unchecked: a caller using it directly supplies the views itself, so only bind
   * ensures each one exists in the layout.
   */
  public FragmentWordsListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView ivFilter, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWords, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivFilter = ivFilter;
    this.progressBar = progressBar;
    this.rvWords = rvWords;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root, and false stops the inflater from
    // attaching it. Attachment, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_words_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentWordsListBinding bind(@NonNull View rootView) {
    // Lookups run toolbar, ivFilter, progressBar, rvWords, button; if both ivFilter and button
    // were absent, the message would name ivFilter, the earlier one.
    int id = R.id.toolbar;
    MaterialToolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.ivFilter;
    ImageView ivFilter = rootView.findViewById(id);
    if (ivFilter == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.progressBar;
    ProgressBar progressBar = rootView.findViewById(id);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.rvWords;
    RecyclerView rvWords = rootView.findViewById(id);
    if (rvWords == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.button;
    MaterialButton button = rootView.findViewById(id);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // A root of another type throws ClassCastException here, after the view checks have passed.
    return new FragmentWordsListBinding((LinearLayout) rootView, toolbar, ivFilter, progressBar, rvWords, button);
  }
}
