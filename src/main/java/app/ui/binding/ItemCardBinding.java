/*
 * View binding for a card item. It holds the root ConstraintLayout and two TextViews handed to its
 * constructor, and getRoot returns that root for callers that need the whole card view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for perform access to views.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardTextSecond;

  /**
   * The views arrive already found, so this constructor only stores them and looks nothing up.
   */
  public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView cardText, @NonNull TextView cardTextSecond) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.cardTextSecond = cardTextSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
