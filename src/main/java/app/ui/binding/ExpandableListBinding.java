/*
 * Bundles a root ConstraintLayout, a linear progress indicator, an expandable recycler view from
 * the pokercc library and a toolbar into one object, built from views the caller has already
 * found. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class ExpandableListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final LinearProgressIndicator progress;

    @NonNull public final ExpandableRecyclerView list;

    @NonNull public final MaterialToolbar toolbar;

    public ExpandableListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull LinearProgressIndicator progress, @NonNull ExpandableRecyclerView recycler,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.progress = progress;
        // The recycler argument is exposed as list, the name the other list bindings in this
        // package use.
        this.list = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
