/*
 * Holds a tabbed pager screen's image view, ViewPager2 and TabLayout under a root
 * CoordinatorLayout; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabsBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final ImageView image;

    @NonNull public final ViewPager2 pager;

    @NonNull public final TabLayout tabs;

    public ViewPagerTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull ImageView image, @NonNull ViewPager2 pager, @NonNull TabLayout tabs,
            @NonNull MaterialToolbar toolbar, @NonNull TextView wip) {
        this.rootView = rootView;
        // Unlike TabbedScreenBinding, this class has no icon field, so image is the only ImageView
        // it holds; the toolbar and the wip TextView follow the tabs in the signature.
        this.image = image;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
