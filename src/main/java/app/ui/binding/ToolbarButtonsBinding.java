/*
 * Holds a screen with a toolbar and two MaterialButtons above a fragment container, rooted in a
 * ConstraintLayout. The constructor receives all views already resolved and exposes the toolbar
 * and both buttons as fields. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * btnCheck and button2 share the MaterialButton type and sit next to each other, so only their
   * order decides which field receives which button.
   */
  public ToolbarButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnCheck,
      @NonNull MaterialButton button2, @NonNull FragmentContainerView frameContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.button2 = button2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
