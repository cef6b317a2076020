/*
 * Resolves a word transcription screen into typed fields: a toolbar with its app bar, a word
 * label, a TranscriptionView, a next button, an inner ConstraintLayout and a Flow helper. bind
 * looks up each required id in order inside a labeled block, recording the id before each lookup,
 * and the first null breaks out so the exception names that id. When all views are found, they go
 * to the constructor along with the root, which fills both rootView and main.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

public final class WordTranscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TranscriptionView transcriptionView;

  @NonNull
  public final TextView tvWord;

  public WordTranscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnNext,
      @NonNull ConstraintLayout constraintLayout, @NonNull Flow flow1, @NonNull ConstraintLayout main,
      @NonNull MaterialToolbar toolbar, @NonNull TranscriptionView transcriptionView,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constraintLayout = constraintLayout;
    this.flow1 = flow1;
    this.main = main;
    this.toolbar = toolbar;
    this.transcriptionView = transcriptionView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout root of the layout, because it is cast without a check
   * and also becomes main.
   */
  @NonNull
  public static WordTranscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the first
      // absent one in this sequence is named.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flow1;
      Flow flow1 = rootView.findViewById(id);
      if (flow1 == null) {
        break missingId;
      }

      // main is the root itself, so no lookup or null check is needed and id is left unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transcriptionView;
      TranscriptionView transcriptionView = rootView.findViewById(id);
      if (transcriptionView == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, so both fields reference the
      // same view.
      return new WordTranscriptionBinding((ConstraintLayout) rootView, appBarLayout, btnNext,
          constraintLayout, flow1, main, toolbar, transcriptionView, tvWord);
    }
    // Every id assignment comes before its null check, so after a break id holds exactly the
    // failed lookup. For example, a missing toolbar gives a message ending in the resource name
    // for toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
