/*
 * Wraps an already resolved view tree for a card screen. It exposes the root layout, the card, a
 * download button with its progress bar, and a drag handle. Callers supply every view to the
 * constructor, and getRoot hands back the root passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialButton download;

  /**
   * Typed as plain View, so only generic View operations such as visibility and touch listeners
   * are available through it without a cast.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final ProgressBar downloadProgress;

  /**
   * Views are matched by position; the two leading layout arguments and the trailing toolbar and
   * title must line up with the declared order.
   */
  public CardBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView card, @NonNull MaterialButton download, @NonNull View dragHandle,
      @NonNull ImageView imagePreview, @NonNull ProgressBar downloadProgress,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.download = download;
    this.dragHandle = dragHandle;
    this.downloadProgress = downloadProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
