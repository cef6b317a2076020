/*
 * Inflates or binds a list item whose root is a ConstraintLayout holding one CheckedTextView.
 * inflate builds the view tree and then delegates to bind, so both entry points create the binding
 * the same way.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.ralrivan.engquiz.R;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView checkedText;

  public CheckedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the item root rather than the
    // parent. Layout params still come from parent, and the item is added below only when
    // requested.
    View root = inflater.inflate(R.layout.checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedItemBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, so any other root type throws ClassCastException. The
    // checked text is looked up by id inside that root.
    return new CheckedItemBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.checkedText));
  }
}
