/*
 * Inflates a layout whose root is itself a Chip and wraps it. The chip is both the root and the
 * only view this binding exposes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.ralrivan.engquiz.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChipItemBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ChipItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the chip is inflated without container layout params; the caller adds it
    // to a group later.
    View root = inflater.inflate(R.layout.item_chip, null, false);
    // Checks for null before the cast, so a null result fails with a message naming rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipItemBinding((Chip) root);
  }
}
