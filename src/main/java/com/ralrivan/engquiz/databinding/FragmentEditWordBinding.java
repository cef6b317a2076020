/*
 * Binds fragment_edit_word, a LinearLayout form. It holds a toolbar, a word field inside its
 * TextInputLayout, UK and US transcription fields, a translation field with its TextInputLayout
 * and list, an example field with an add icon and list, and a save button. inflate builds the tree
 * and hands it to bind. bind looks up the twelve children in a fixed order, throws at the first
 * one absent, and passes them all to the public constructor, which only stores them. Constructing
 * the binding directly therefore bypasses every check.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrivan.engquiz.R;

/**
 * Binding for fragment_edit_word.xml, written by hand in the style of the generated ones.
 */
public final class FragmentEditWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout tilWord;

  /**
   * Typed as TextInputEditText, while the translation and example fields are plain EditText. The
   * view with this ID in the XML must be of that class or a subclass.
   */
  @NonNull
  public final TextInputEditText etWord;

  @NonNull
  public final EditText etTranscriptionUk;

  @NonNull
  public final EditText etTranscriptionUs;

  @NonNull
  public final TextInputLayout tilTranslate;

  @NonNull
  public final EditText etTranslation;

  @NonNull
  public final RecyclerView rvTranslations;

  @NonNull
  public final EditText etExample;

  @NonNull
  public final ImageView ivAddExample;

  @NonNull
  public final RecyclerView rvExamples;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Only assigns fields and does not look up or check anything. The non-null promise on each field
   * holds only when the values come from bind or from a caller that has checked them.
   */
  public FragmentEditWordBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout tilWord, @NonNull TextInputEditText etWord, @NonNull EditText etTranscriptionUk, @NonNull EditText etTranscriptionUs, @NonNull TextInputLayout tilTranslate, @NonNull EditText etTranslation, @NonNull RecyclerView rvTranslations, @NonNull EditText etExample, @NonNull ImageView ivAddExample, @NonNull RecyclerView rvExamples, @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tilWord = tilWord;
    this.etWord = etWord;
    this.etTranscriptionUk = etTranscriptionUk;
    this.etTranscriptionUs = etTranscriptionUs;
    this.tilTranslate = tilTranslate;
    this.etTranslation = etTranslation;
    this.rvTranslations = rvTranslations;
    this.etExample = etExample;
    this.ivAddExample = ivAddExample;
    this.rvExamples = rvExamples;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is done by hand on the next lines. That order
    // means attachToParent true with a null parent fails at addView, after inflation.
    View root = inflater.inflate(R.layout.fragment_edit_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEditWordBinding bind(@NonNull View rootView) {
    // The single id variable carries the ID of the lookup in progress into the failure message.
    // Because the checks run in field order, a layout missing both etTranscriptionUs and btnSave
    // fails naming etTranscriptionUs.
    int id = R.id.toolbar;
    MaterialToolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tilWord;
    TextInputLayout tilWord = rootView.findViewById(id);
    if (tilWord == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.etWord;
    // The generic findViewById casts at this assignment. If the etWord view in the XML were a
    // plain EditText, this line would throw ClassCastException instead of the missing-view
    // message.
    TextInputEditText etWord = rootView.findViewById(id);
    if (etWord == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.etTranscriptionUk;
    EditText etTranscriptionUk = rootView.findViewById(id);
    if (etTranscriptionUk == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.etTranscriptionUs;
    EditText etTranscriptionUs = rootView.findViewById(id);
    if (etTranscriptionUs == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tilTranslate;
    TextInputLayout tilTranslate = rootView.findViewById(id);
    if (tilTranslate == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.etTranslation;
    EditText etTranslation = rootView.findViewById(id);
    if (etTranslation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.rvTranslations;
    RecyclerView rvTranslations = rootView.findViewById(id);
    if (rvTranslations == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.etExample;
    EditText etExample = rootView.findViewById(id);
    if (etExample == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.ivAddExample;
    ImageView ivAddExample = rootView.findViewById(id);
    if (ivAddExample == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.rvExamples;
    RecyclerView rvExamples = rootView.findViewById(id);
    if (rvExamples == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btnSave;
    MaterialButton btnSave = rootView.findViewById(id);
    if (btnSave == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root is cast last, after all twelve checks. A root that is not a LinearLayout fails here
    // with ClassCastException rather than with a missing-view message.
    return new FragmentEditWordBinding((LinearLayout) rootView, toolbar, tilWord, etWord, etTranscriptionUk, etTranscriptionUs, tilTranslate, etTranslation, rvTranslations, etExample, ivAddExample, rvExamples, btnSave);
  }
}
