/*
 * Binds fragment_keyboard_training, a LinearLayout screen with a toolbar, the word text, a
 * TranscriptionView, a text line, a KeyboardView, a skip label and a next button. inflate creates
 * the view tree and passes it to bind. bind looks up the seven children in a fixed order, throws a
 * NullPointerException naming the first missing ID, and then hands all references to the public
 * constructor. The constructor does no checking, so calling it directly skips the missing-view
 * checks.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.widgets.KeyboardView;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

/**
 * Binding for fragment_keyboard_training.xml, written by hand in the style of the generated ones.
 */
public final class FragmentKeyboardTrainingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TranscriptionView transcriptionView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Stores its arguments as given. The non-null annotations are kept only when the views come from
   * bind or an equally checked source.
   */
  public FragmentKeyboardTrainingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView tvWord, @NonNull TranscriptionView transcriptionView, @NonNull TextView tvText, @NonNull KeyboardView keyboard, @NonNull TextView tvSkip, @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvWord = tvWord;
    this.transcriptionView = transcriptionView;
    this.tvText = tvText;
    this.keyboard = keyboard;
    this.tvSkip = tvSkip;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: no parent, so nothing is attached and no parent layout params are built
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned root equal to the
    // inflated view. attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_keyboard_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentKeyboardTrainingBinding bind(@NonNull View rootView) {
    // The checks run in field order with id reused, so the message names the first absent ID. For
    // a layout without both keyboard and btnNext, only keyboard is reported.
    int id = R.id.toolbar;
    MaterialToolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvWord;
    TextView tvWord = rootView.findViewById(id);
    if (tvWord == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.transcriptionView;
    TranscriptionView transcriptionView = rootView.findViewById(id);
    if (transcriptionView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvText;
    TextView tvText = rootView.findViewById(id);
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.keyboard;
    // KeyboardView is an app widget type, so the view at this ID in the XML must be that class or
    // a subclass, or the assignment throws ClassCastException.
    KeyboardView keyboard = rootView.findViewById(id);
    if (keyboard == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvSkip;
    TextView tvSkip = rootView.findViewById(id);
    if (tvSkip == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btnNext;
    MaterialButton btnNext = rootView.findViewById(id);
    if (btnNext == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root is cast only after all seven children are found, so a root that is not a
    // LinearLayout fails with ClassCastException at this point.
    return new FragmentKeyboardTrainingBinding((LinearLayout) rootView, toolbar, tvWord, transcriptionView, tvText, keyboard, tvSkip, btnNext);
  }
}
