/*
 * Groups a list screen's button, progress bar, recycler view and toolbar with its root
 * ConstraintLayout, taking the views ready-made in the constructor. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton button;

    @NonNull public final ProgressBar progress;

    @NonNull public final RecyclerView list;

    @NonNull public final MaterialToolbar toolbar;

    public RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull MaterialButton button,
            @NonNull ProgressBar loading, @NonNull RecyclerView recycler,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        // The loading ProgressBar is exposed as progress and the recycler as list, the names other
        // bindings in this package use for the same roles.
        this.progress = loading;
        this.list = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
