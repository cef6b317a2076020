/*
 * Turns a view inflated from dialog_word_translate into typed fields. inflate creates the view,
 * optionally adds it to a parent, and passes it to bind. bind looks up 19 required ids in a fixed
 * order and throws on the first one missing. Only after that does it cast the root to FrameLayout
 * and call the constructor. The constructor only stores what it is given, so the lookups and
 * checks happen in bind alone.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

/**
 * Binding for dialog_word_translate.xml, written by hand in the style of the generated ones.
 */
public final class DialogWordTranslateBinding implements ViewBinding {
  /**
   * getRoot returns this field, and root below holds the same object.
   */
  @NonNull
  public final FrameLayout rootView;

  /** The root again, under the name the listeners read. */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TranscriptionView transcriptionView;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final ChipGroup posChipGroup;

  @NonNull
  public final ConstraintLayout translationsLayout;

  @NonNull
  public final Flow translationsFlow;

  @NonNull
  public final LinearLayout additionalInfoContainer;

  @NonNull
  public final LinearLayout examplesTab;

  @NonNull
  public final TextView tvExamples;

  @NonNull
  public final LinearLayout definitionsTab;

  @NonNull
  public final TextView tvDefinitions;

  @NonNull
  public final RecyclerView rvWordExamples;

  @NonNull
  public final RecyclerView rvWordDefinitions;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvToLearn;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvShowExternal;

  @NonNull
  public final ProgressBar loadingView;

  public DialogWordTranslateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomSheet, @NonNull TextView tvWord, @NonNull TranscriptionView transcriptionView, @NonNull TextView tvTranslation, @NonNull ChipGroup posChipGroup, @NonNull ConstraintLayout translationsLayout, @NonNull Flow translationsFlow, @NonNull LinearLayout additionalInfoContainer, @NonNull LinearLayout examplesTab, @NonNull TextView tvExamples, @NonNull LinearLayout definitionsTab, @NonNull TextView tvDefinitions, @NonNull RecyclerView rvWordExamples, @NonNull RecyclerView rvWordDefinitions, @NonNull TextView tvEmpty, @NonNull TextView tvToLearn, @NonNull TextView tvKnow, @NonNull TextView tvShowExternal, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    // The same object as rootView, not a copy, so either name reaches the one FrameLayout.
    this.root = rootView;
    this.bottomSheet = bottomSheet;
    this.tvWord = tvWord;
    this.transcriptionView = transcriptionView;
    this.tvTranslation = tvTranslation;
    this.posChipGroup = posChipGroup;
    this.translationsLayout = translationsLayout;
    this.translationsFlow = translationsFlow;
    this.additionalInfoContainer = additionalInfoContainer;
    this.examplesTab = examplesTab;
    this.tvExamples = tvExamples;
    this.definitionsTab = definitionsTab;
    this.tvDefinitions = tvDefinitions;
    this.rvWordExamples = rvWordExamples;
    this.rvWordDefinitions = rvWordDefinitions;
    this.tvEmpty = tvEmpty;
    this.tvToLearn = tvToLearn;
    this.tvKnow = tvKnow;
    this.tvShowExternal = tvShowExternal;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, which narrows the View return type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static DialogWordTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the root of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from its layout_
    // attributes. Attaching is kept false and done separately just below.
    View root = inflater.inflate(R.layout.dialog_word_translate, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception comes with the root already
    // added to the parent.
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static DialogWordTranslateBinding bind(@NonNull View rootView) {
    // id is reused for each lookup so the message names the id that was actually searched. For
    // example, a missing tvWord yields a message ending in the package:id/tvWord form that
    // getResourceName returns.
    int id = R.id.bottomSheet;
    // findViewById searches rootView and all its descendants. Its generic result is cast on
    // assignment, so a view of another class under this id throws ClassCastException here rather
    // than NullPointerException.
    LinearLayout bottomSheet = rootView.findViewById(id);
    if (bottomSheet == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvWord;
    TextView tvWord = rootView.findViewById(id);
    if (tvWord == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.transcriptionView;
    // A plain TextView under this id would fail the cast to TranscriptionView on this assignment.
    TranscriptionView transcriptionView = rootView.findViewById(id);
    if (transcriptionView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvTranslation;
    TextView tvTranslation = rootView.findViewById(id);
    if (tvTranslation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.posChipGroup;
    ChipGroup posChipGroup = rootView.findViewById(id);
    if (posChipGroup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.translationsLayout;
    ConstraintLayout translationsLayout = rootView.findViewById(id);
    if (translationsLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.translationsFlow;
    // Flow is a ConstraintLayout helper and itself a View, so findViewById finds it like any
    // child.
    Flow translationsFlow = rootView.findViewById(id);
    if (translationsFlow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.additionalInfoContainer;
    LinearLayout additionalInfoContainer = rootView.findViewById(id);
    if (additionalInfoContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.examplesTab;
    LinearLayout examplesTab = rootView.findViewById(id);
    if (examplesTab == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvExamples;
    TextView tvExamples = rootView.findViewById(id);
    if (tvExamples == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.definitionsTab;
    LinearLayout definitionsTab = rootView.findViewById(id);
    if (definitionsTab == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvDefinitions;
    TextView tvDefinitions = rootView.findViewById(id);
    if (tvDefinitions == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.rvWordExamples;
    // Both lists are only found here; their adapters and layout managers are set elsewhere.
    RecyclerView rvWordExamples = rootView.findViewById(id);
    if (rvWordExamples == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.rvWordDefinitions;
    RecyclerView rvWordDefinitions = rootView.findViewById(id);
    if (rvWordDefinitions == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvEmpty;
    TextView tvEmpty = rootView.findViewById(id);
    if (tvEmpty == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvToLearn;
    TextView tvToLearn = rootView.findViewById(id);
    if (tvToLearn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvKnow;
    TextView tvKnow = rootView.findViewById(id);
    if (tvKnow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvShowExternal;
    TextView tvShowExternal = rootView.findViewById(id);
    if (tvShowExternal == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // This is the last of the 19 checks. Because the order is fixed, with several ids missing the
    // message always names the earliest in this sequence.
    id = R.id.loadingView;
    ProgressBar loadingView = rootView.findViewById(id);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root is cast only after all 19 lookups succeed. A root that has every id but is not a
    // FrameLayout fails here with ClassCastException.
    return new DialogWordTranslateBinding((FrameLayout) rootView, bottomSheet, tvWord, transcriptionView, tvTranslation, posChipGroup, translationsLayout, translationsFlow, additionalInfoContainer, examplesTab, tvExamples, definitionsTab, tvDefinitions, rvWordExamples, rvWordDefinitions, tvEmpty, tvToLearn, tvKnow, tvShowExternal, loadingView);
  }
}
