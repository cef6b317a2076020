/*
 * Holds typed references to the views of one screen so callers can reach them without repeated
 * lookups. The constructor receives every view already found by the caller and stores the ones it
 * exposes as public final fields. getRoot returns the ConstraintLayout passed first. Nothing here
 * inflates or searches the tree, so whoever builds the object must resolve all views beforehand
 * and pass them in the declared order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ButtonGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final AppCompatImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final MaterialButtonToggleGroup containerFilters;

  @NonNull
  public final ProgressBar downloadIndicator;

  @NonNull
  public final RecyclerView lessons;

  @NonNull
  public final RecyclerView plans;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Arguments are matched by position, and several share a type: three MaterialButtons, four
   * TextViews, two RecyclerViews, two ConstraintLayouts and two ImageViews. Swapping two of the
   * same type still compiles but wires the wrong view to a field.
   */
  public ButtonGroupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull MaterialButton button4,
      @NonNull ImageView btn1, @NonNull AppCompatImageView btn2,
      @NonNull ImageView btn3, @NonNull CardView card,
      @NonNull MaterialButtonToggleGroup containerFilters,
      @NonNull ProgressBar downloadIndicator, @NonNull RecyclerView lessons,
      @NonNull RecyclerView plans, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.containerFilters = containerFilters;
    this.downloadIndicator = downloadIndicator;
    this.lessons = lessons;
    this.plans = plans;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root instance on every call; it is the outermost view of the bound tree.
    return rootView;
  }
}
