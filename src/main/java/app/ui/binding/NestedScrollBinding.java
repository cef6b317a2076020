/*
 * Collects a scrolling screen's views: a content layout, a divider, a NestedScrollView, a progress
 * bar, two recycler views and two text views. Every view is passed in already found. getRoot
 * returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout content;

    @NonNull public final View divider;

    @NonNull public final NestedScrollView scroll;

    @NonNull public final ProgressBar progress;

    @NonNull public final RecyclerView list;

    @NonNull public final RecyclerView secondList;

    @NonNull public final TextView title;

    @NonNull public final TextView subtitle;

    public NestedScrollBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout thumbnail, @NonNull View campaign,
            @NonNull NestedScrollView scroll, @NonNull ProgressBar progressBar2,
            @NonNull RecyclerView cast, @NonNull RecyclerView crew,
            @NonNull TextView heading, @NonNull TextView subheading) {
        this.rootView = rootView;
        // Arguments are renamed by position: thumbnail becomes content, campaign becomes divider,
        // progressBar2 becomes progress, heading becomes title and subheading becomes subtitle.
        this.content = thumbnail;
        this.divider = campaign;
        this.scroll = scroll;
        this.progress = progressBar2;
        // cast and crew are both RecyclerViews that become list and secondList; a swapped pair
        // still compiles, so only order decides which list is which.
        this.list = cast;
        this.secondList = crew;
        this.title = heading;
        this.subtitle = subheading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
