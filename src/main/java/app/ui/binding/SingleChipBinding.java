/*
 * Inflates a layout whose root is a Chip, with no parent, and wraps it as the binding's only view.
 */
package app.ui.binding;

import com.ralrivan.engquiz.R;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public SingleChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation and cast happen in one expression, so a root that is not a Chip throws
    // ClassCastException. The chip starts without a parent and must be added to a container by the
    // caller.
    return new SingleChipBinding((Chip) inflater.inflate(R.layout.item_single_chip, null, false));
  }
}
