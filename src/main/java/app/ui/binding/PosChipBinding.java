/*
 * Inflates a layout whose root is a Chip and wraps it, optionally adding it to a parent. inflate
 * always inflates detached, adds the chip to parent only when asked, then casts the root to Chip.
 * The same chip is passed for both constructor arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.ralrivan.engquiz.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PosChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public PosChipBinding(@NonNull Chip rootView, @NonNull Chip root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PosChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, inflate returns the chip itself rather than the parent, while
    // layout params are still generated from parent before the optional addView.
    View root = inflater.inflate(R.layout.item_pos_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    Chip chip = (Chip) root;

    // The same Chip fills both slots, so rootView is the inflated chip.
    return new PosChipBinding(chip, chip);
  }
}
