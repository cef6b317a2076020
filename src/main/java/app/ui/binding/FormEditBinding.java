/*
 * Holds the views of a form screen: a toolbar, several text inputs with TextInputLayout wrappers,
 * a delete icon, a continue button and two result lists. The constructor takes every view already
 * resolved, in a fixed order, and stores the ones exposed as fields. getRoot returns the
 * CoordinatorLayout root. There is no lookup logic here, so the caller is responsible for finding
 * each view and passing it in the right slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FormEditBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final View divider;

  /**
   * Typed as plain View, so only generic View operations are available through it without a cast.
   */
  @NonNull
  public final View focusConsumer;

  /**
   * inputManufacturer, inputModel, inputOd, inputPwr and inputRad all share the EditText type, so
   * the compiler does not catch a mix-up in constructor order between them.
   */
  @NonNull
  public final EditText inputManufacturer;

  @NonNull
  public final EditText inputModel;

  @NonNull
  public final EditText inputOd;

  @NonNull
  public final EditText inputPwr;

  @NonNull
  public final EditText inputRad;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvLens;

  @NonNull
  public final RecyclerView rvResults;

  /**
   * tilModel and tilRadius are TextInputLayout wrappers and are separate objects from the EditText
   * fields. State set on a wrapper is applied to the wrapper, not to the input field.
   */
  @NonNull
  public final TextInputLayout tilModel;

  @NonNull
  public final TextInputLayout tilRadius;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Twenty-two views are passed by position. EditText and TextInputLayout groups each hold several
   * arguments of one type, so they are told apart only by their slot.
   */
  public FormEditBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton btnContinue, @NonNull View divider, @NonNull View focusConsumer,
      @NonNull EditText inputManufacturer, @NonNull EditText inputName,
      @NonNull EditText inputModel, @NonNull EditText inputOd,
      @NonNull EditText inputPwr, @NonNull EditText inputRad, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvLens, @NonNull RecyclerView rvResults,
      @NonNull TextInputLayout tilManufacturer, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilModel,
      @NonNull TextInputLayout tilOd, @NonNull TextInputLayout tilPower,
      @NonNull TextInputLayout tilRadius, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.focusConsumer = focusConsumer;
    this.inputManufacturer = inputManufacturer;
    this.inputModel = inputModel;
    this.inputOd = inputOd;
    this.inputPwr = inputPwr;
    this.inputRad = inputRad;
    this.ivDelete = ivDelete;
    this.rvLens = rvLens;
    this.rvResults = rvResults;
    this.tilModel = tilModel;
    this.tilRadius = tilRadius;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
