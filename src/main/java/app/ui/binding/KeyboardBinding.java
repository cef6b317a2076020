/*
 * Holds the views of a screen that pairs a custom KeyboardView with a TranscriptionView, a
 * toolbar, three text views and a next button. The constructor receives each view already resolved
 * and copies the exposed ones into final fields. getRoot returns the ConstraintLayout root.
 * Callers drive the keyboard and transcription widgets through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.ui.widgets.KeyboardView;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Typed as plain View, so it offers only generic View behaviour such as visibility.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TranscriptionView transcriptionView;

  @NonNull
  public final TextView tvSelectWord;

  @NonNull
  public final TextView tvTranscription;

  @NonNull
  public final TextView tvWord;

  /**
   * The last three parameters are TextViews in the fixed order tvSelectWord, tvTranscription,
   * tvWord. The compiler cannot catch a swap among them.
   */
  public KeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton btnNext, @NonNull View divider,
      @NonNull KeyboardView keyboardView, @NonNull ConstraintLayout main,
      @NonNull MaterialToolbar toolbar, @NonNull TranscriptionView transcriptionView,
      @NonNull TextView tvSelectWord, @NonNull TextView tvTranscription, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider = divider;
    this.keyboardView = keyboardView;
    this.toolbar = toolbar;
    this.transcriptionView = transcriptionView;
    this.tvSelectWord = tvSelectWord;
    this.tvTranscription = tvTranscription;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
