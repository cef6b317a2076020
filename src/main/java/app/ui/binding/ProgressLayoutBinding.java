/*
 * Exposes a layout's root ConstraintLayout and a LinearLayout container. bind finds both children
 * by id under the given root and hands them to the constructor.
 */
package app.ui.binding;

import com.ralrivan.engquiz.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final LinearLayout container;

    public ProgressLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View rootView) {
        // The container is found under the id usersLayout, so renaming that id breaks this lookup;
        // a root that is not a ConstraintLayout makes the cast throw ClassCastException.
        return new ProgressLayoutBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.progress), rootView.findViewById(R.id.usersLayout));
    }
}
