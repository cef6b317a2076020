/*
 * Binds one example row, holding the example sentence, its translation and a text-to-speech icon
 * under a LinearLayout root. The inflate overloads build the view from item_word_example and pass
 * it to bind, which checks the three children in order and then casts the root.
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
 * Binding for item_word_example.xml, written by hand in the style of the generated ones.
 */
public final class ItemWordExampleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleTranslate;

  @NonNull
  public final ImageView ivTextToSpeech;

  /**
   * Stores the given views without checks; bind supplies ones it has verified.
   */
  public ItemWordExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExample, @NonNull TextView tvExampleTranslate, @NonNull ImageView ivTextToSpeech) {
    this.rootView = rootView;
    this.tvExample = tvExample;
    this.tvExampleTranslate = tvExampleTranslate;
    this.ivTextToSpeech = ivTextToSpeech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the row the parent's layout params without
    // attaching it; when attachToParent is true, addView attaches it, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_word_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static ItemWordExampleBinding bind(@NonNull View rootView) {
    // Only the ID that fails is turned into a name, through the root's Resources, to build the
    // exception message.
    int id = R.id.tvExample;
    TextView tvExample = rootView.findViewById(id);
    if (tvExample == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvExampleTranslate;
    TextView tvExampleTranslate = rootView.findViewById(id);
    if (tvExampleTranslate == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.ivTextToSpeech;
    ImageView ivTextToSpeech = rootView.findViewById(id);
    if (ivTextToSpeech == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new ItemWordExampleBinding((LinearLayout) rootView, tvExample, tvExampleTranslate, ivTextToSpeech);
  }
}
