/*
 * Supplies the six onboarding pages to a pager. It builds each OnboardingFragment from the string
 * and drawable ids at the same index in three parallel arrays.
 */
package onboarding.listeners

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralrivan.engquiz.R

/**
 * With the resume-only-current behavior, pages other than the visible one stay at most started.
 */
class OnboardingPagerAdapter(manager: FragmentManager, val context: Context) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * getCount must match the length of all three arrays, since getItem indexes them directly.
     */
    override fun getCount() = 6


    override fun getItem(position: Int): Fragment = OnboardingFragment.newInstance(
        context.getString(titles[position]), context.getString(descriptions[position]), images[position]
    )

    private val titles = intArrayOf(
        R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3,
        R.string.onboarding_title_4, R.string.onboarding_title_5, R.string.onboarding_title_6
    )
    private val descriptions = intArrayOf(
        R.string.onboarding_desc_1, R.string.onboarding_desc_2, R.string.onboarding_desc_3,
        R.string.onboarding_desc_4, R.string.onboarding_desc_5, R.string.onboarding_desc_6
    )
    private val images = intArrayOf(
        R.drawable.onboarding_1, R.drawable.onboarding_2, R.drawable.onboarding_3,
        R.drawable.onboarding_4, R.drawable.onboarding_5, R.drawable.onboarding_6
    )

    override fun getPageTitle(position: Int): CharSequence {
        // Titles are positional; for example, position 0 gives Page 0.
        return "Page $position"
    }
}
