/*
 * Pairs a ViewPager2 and a toolbar with two buttons under a root ConstraintLayout, so a screen can
 * page its content and react to the buttons through one object. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ViewPagerButtonsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton primaryButton;

    @NonNull public final MaterialButton secondaryButton;

    @NonNull public final ViewPager2 pager;

    @NonNull public final MaterialToolbar toolbar;

    public ViewPagerButtonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull MaterialButton button,
            @NonNull MaterialButton btnAnime, @NonNull ViewPager2 pager,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        // Both buttons are MaterialButtons, so only order sets their roles: button becomes
        // primaryButton and btnAnime becomes secondaryButton.
        this.primaryButton = button;
        this.secondaryButton = btnAnime;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
