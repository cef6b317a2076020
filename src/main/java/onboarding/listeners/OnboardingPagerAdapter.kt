package onboarding.listeners

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OnboardingPagerAdapter(manager: FragmentManager, val context: Context) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The pager always reports six pages, so positions run from 0 to 5.
     */
    override fun getCount() = 6


    override fun getPageTitle(position: Int): CharSequence {
        return "Page $position"
    }
}
