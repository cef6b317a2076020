/*
 * Wraps an item layout with a ConstraintLayout root, one image and two text views, all passed in
 * already resolved. getRoot returns the root. The two TextView parameters are adjacent, so their
 * order alone decides which becomes tvTitle and which becomes tvItemId.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvItemId;

  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvTitle, @NonNull TextView tvItemId) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.tvItemId = tvItemId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
