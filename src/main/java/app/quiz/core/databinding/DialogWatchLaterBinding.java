/*
 * Binds the watch-later dialog layout by looking up its three child views once under a given root
 * and keeping them in final fields. The constructor is private, so bind is the only way to get a
 * binding, and it throws rather than return one with a view missing.
 */
package app.quiz.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrivan.engquiz.R;

/**
 * Binding of dialog_watch_later: back icon, the two watch-later tabs and their pager.
 */
public final class DialogWatchLaterBinding implements ViewBinding {
    @NonNull public final View rootView;
    @NonNull public final ImageView ivBack;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 pager;

    private DialogWatchLaterBinding(@NonNull View root) {
        rootView = root;
        ivBack = find(root, R.id.ivBack);
        tabLayout = find(root, R.id.tabLayout);
        pager = find(root, R.id.pager);
    }

    /**
     * The unchecked cast trusts the target type of the caller; if the view under that id is of
     * another class, the ClassCastException shows up at the field assignment in the constructor,
     * not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    @NonNull
    public static DialogWatchLaterBinding bind(@NonNull View rootView) {
        return new DialogWatchLaterBinding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
