/*
 * Ties a tabbed screen's two image views, a ViewPager2 and a TabLayout to its root
 * CoordinatorLayout. bind finds the children by id under a given root and passes them in
 * constructor order. getRoot returns the root.
 */
package app.ui.binding;

import com.ralrivan.engquiz.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabbedScreenBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final ImageView image;

    @NonNull public final ImageView icon;

    @NonNull public final ViewPager2 pager;

    @NonNull public final TabLayout tabs;

    public TabbedScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull ImageView image, @NonNull ImageView icon, @NonNull ViewPager2 pager,
            @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.image = image;
        this.icon = icon;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabbedScreenBinding bind(@NonNull View rootView) {
        // The root must be a CoordinatorLayout or the cast throws ClassCastException; image and
        // icon share the ImageView type, so only their ids keep them apart.
        return new TabbedScreenBinding((CoordinatorLayout) rootView, rootView.findViewById(R.id.appbar), rootView.findViewById(R.id.image), rootView.findViewById(R.id.icon), rootView.findViewById(R.id.pager), rootView.findViewById(R.id.tabs), rootView.findViewById(R.id.toolbar));
    }
}
