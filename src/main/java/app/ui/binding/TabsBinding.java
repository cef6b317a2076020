/*
 * Holds final references to a tabbed screen rooted in a CoordinatorLayout: a toolbar with back,
 * menu and share icons, a TabLayout and a ViewPager2. The constructor stores them once, and
 * getRoot returns the root as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class TabsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBack;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivMenu;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivShare;

    /**
     * pager and tabs are held side by side; nothing in this class links the TabLayout to the
     * ViewPager2.
     */
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Takes eight views in a fixed order. ivBack, ivMenu and ivShare are all ImageViews, so a swap
     * among them compiles and silently crosses the icons' handlers.
     */
    public TabsBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
                       @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
                       @androidx.annotation.NonNull android.widget.ImageView ivBack,
                       @androidx.annotation.NonNull android.widget.ImageView ivMenu,
                       @androidx.annotation.NonNull android.widget.ImageView ivShare,
                       @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 pager,
                       @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabs,
                       @androidx.annotation.NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
        // Assignments copy each kept argument to the field of the same name with no null check.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivShare = ivShare;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the CoordinatorLayout passed to the constructor.
        return rootView;
    }
}
