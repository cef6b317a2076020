/*
 * Inflates a layout whose root is a Chip, without a parent, and wraps it. The chip is the
 * binding's root and its only view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.ralrivan.engquiz.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WordAnswerChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public WordAnswerChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordAnswerChipBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_word_answer_chip, null, false);
    // The null check comes before the cast, so a null inflation result fails here with a message
    // naming rootView instead of surfacing later in caller code.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new WordAnswerChipBinding((Chip) root);
  }
}
