/*
 * Binds the views of fragment_movies_tab from an existing root. bind passes the root to the
 * private constructor, which casts it to LinearLayout and fetches the toolbar icons, the TabLayout
 * and the ViewPager2 by id through BindingViews.find. getRoot hands back the cast root. There are
 * no alias fields, so each field names exactly one view.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.ralrivan.engquiz.R;

/**
 * Binding of fragment_movies_tab: toolbar with the add, watch-later and filter icons, the tabs and
 * the pager of the movies tab.
 */
public final class FragmentMoviesTabBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final ImageView ivAdd;
    @NonNull public final ImageView ivWatchLater;
    @NonNull public final ImageView ivFilter;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 pager;

    private FragmentMoviesTabBinding(@NonNull View root) {
        // Throws ClassCastException here if the root of the given tree is not a LinearLayout.
        rootView = (LinearLayout) root;
        toolbar = BindingViews.find(root, R.id.toolbar);
        ivAdd = BindingViews.find(root, R.id.ivAdd);
        ivWatchLater = BindingViews.find(root, R.id.ivWatchLater);
        ivFilter = BindingViews.find(root, R.id.ivFilter);
        tabLayout = BindingViews.find(root, R.id.tabLayout);
        pager = BindingViews.find(root, R.id.pager);
    }

    @NonNull
    public static FragmentMoviesTabBinding bind(@NonNull View rootView) {
        // Does no inflation, so the caller must pass a view tree already made from
        // fragment_movies_tab.
        return new FragmentMoviesTabBinding(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
