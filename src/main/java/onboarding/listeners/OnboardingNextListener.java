/*
 * Click handler for the onboarding next button. It either moves the activity's ViewPager forward
 * one page or, past a set page index, leaves onboarding and finishes the activity.
 */
package onboarding.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralrivan.engquiz.MainActivity;
import com.ralrivan.engquiz.ui.onboarding.OnboardingActivity;
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingNextListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public OnboardingNextListener(final OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnboardingActivity activity = this.activity;
        ViewPager viewPager = activity.mViewPager;
        // mViewPager is a late-set property, and reading it before the activity assigns it throws
        // UninitializedPropertyAccessException.
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        // Past the last page: open the main screen if a database exists, else the language choice
        if (viewPager.getCurrentItem() > 5) {
            if (activity.getDatabasePath("database-name").exists()) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            } else {
                activity.startActivity(new Intent(activity, SwitchLangActivity.class));
            }
            activity.finish();
        } else {
            ViewPager pager = activity.mViewPager;
            if (pager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                throw null;
            }
            // Passing true makes the page change animate.
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }
}
