/*
 * Inflates or wraps the word-details pager layout and exposes its toolbar, ViewPager2 and previous
 * and next buttons as final fields. Both inflate overloads end in bind, which looks up each child
 * by ID in turn and only then casts the root to LinearLayout. A layout lacking one of the views
 * therefore fails with a NullPointerException before any cast is tried.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.R;

/**
 * Binding for fragment_word_details_pager.xml, written by hand in the style of the generated ones.
 */
public final class FragmentWordDetailsPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found.
   */
  public FragmentWordDetailsPagerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 pager, @NonNull MaterialButton btnPrevious, @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pager = pager;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordDetailsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching it to the addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_word_details_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentWordDetailsPagerBinding bind(@NonNull View rootView) {
    // One id variable is reused for every lookup, so the message names whichever lookup failed,
    // for example the pager's resource name if the toolbar is found but the pager is not.
    int id = R.id.toolbar;
    MaterialToolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.pager;
    ViewPager2 pager = rootView.findViewById(id);
    if (pager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btnPrevious;
    MaterialButton btnPrevious = rootView.findViewById(id);
    if (btnPrevious == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btnNext;
    MaterialButton btnNext = rootView.findViewById(id);
    if (btnNext == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout, and only after all
    // four views were found.
    return new FragmentWordDetailsPagerBinding((LinearLayout) rootView, toolbar, pager, btnPrevious, btnNext);
  }
}
