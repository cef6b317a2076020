/*
 * Holds the views of a list screen rooted in a CoordinatorLayout: a toolbar, a select-all button,
 * an icon, a linear progress indicator and a RecyclerView of items. The constructor receives the
 * views already resolved, including a filter menu container and its horizontal scroll wrapper, and
 * stores the exposed ones. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressChartBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSelectAll;

  @NonNull
  public final ImageView iconView;

  /**
   * A Material LinearProgressIndicator, so its animated show and hide methods are available in
   * addition to plain visibility.
   */
  @NonNull
  public final LinearProgressIndicator loading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views are matched by position; the LinearLayout and HorizontalScrollView arguments must come
   * in that order before iconView.
   */
  public ProgressChartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSelectAll,
      @NonNull LinearLayout containerFilterMenu,
      @NonNull HorizontalScrollView containerFilterMenuScroll, @NonNull ImageView iconView,
      @NonNull LinearProgressIndicator loading, @NonNull RecyclerView rvItems,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.iconView = iconView;
    this.loading = loading;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
