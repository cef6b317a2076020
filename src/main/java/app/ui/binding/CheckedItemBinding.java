package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row with a ConstraintLayout root holding one CheckedTextView.
 */
public final class CheckedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView checkedText;

  public CheckedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
