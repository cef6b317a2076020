/*
 * Holds a root ConstraintLayout, a recycler view and a toolbar for a list screen topped by a
 * toolbar; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerToolbarBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final RecyclerView list;

    @NonNull public final MaterialToolbar toolbar;

    public RecyclerToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull RecyclerView recycler,
            @NonNull MaterialToolbar toolbar, @NonNull TextView wip, @NonNull TextView subtitle) {
        this.rootView = rootView;
        // The recycler argument becomes list. The two TextView arguments, wip and subtitle, follow
        // the toolbar in the signature, so callers still supply them in that order.
        this.list = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
