/*
 * Inflates a list item holding a custom WordComplexityView and a TextView and binds both by id.
 * inflate looks them up in order inside a labeled block. A missing view breaks out of the block,
 * and the id assigned last names the failure in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.widgets.WordComplexityView;

public final class WordFrqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WordComplexityView complexity;

  @NonNull
  public final TextView item1;

  public WordFrqBinding(@NonNull ConstraintLayout rootView,
      @NonNull WordComplexityView complexity, @NonNull TextView item1) {
    this.rootView = rootView;
    this.complexity = complexity;
    this.item1 = item1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordFrqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container layout params until the caller adds it
    // to one.
    View rootView = inflater.inflate(R.layout.item_word_frq, null, false);
    int id;
    missingId: {
      id = R.id.complexity;
      WordComplexityView complexity = rootView.findViewById(id);
      if (complexity == null) {
        break missingId;
      }

      // The TextView is found by the id tvWord but stored in the field item1.
      id = R.id.tvWord;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      return new WordFrqBinding((ConstraintLayout) rootView, complexity, item1);
    }
    // Reached only after a break, with id still holding the failed lookup. For example, if
    // complexity is found but tvWord is not, the message names tvWord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
