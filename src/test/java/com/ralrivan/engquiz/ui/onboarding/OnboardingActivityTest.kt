/*
 * Drives the onboarding screen under Robolectric: it builds the activity, checks that its pager
 * holds six pages, steps forward once with the next button and then jumps straight to the last
 * page, where the end text takes the next button's place. Tapping the end text must start the
 * language choice screen and finish onboarding. Each page change is followed by idling the main
 * looper, so posted pager work runs before any view is checked.
 */
package com.ralrivan.engquiz.ui.onboarding

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @Test
    fun sixPagesThenTheEndOpensTheLanguageChoice() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertEquals(6, activity.mViewPager.adapter!!.count)

        activity.findViewById<View>(R.id.btn_next_step).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.mViewPager.currentItem)
        assertTrue(activity.window.decorView.findViewsWithText(activity.getString(R.string.onboarding_title_2)))

        // Index 5 is the last of the six pages; setting it directly skips the four taps in
        // between.
        activity.mViewPager.currentItem = 5
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.textEnd.visibility)
        assertEquals(View.GONE, activity.btnNextStep.visibility)
        activity.textEnd.performClick()
        // The application's shadow records started activities; nextStartedActivity hands out the
        // oldest one not yet taken.
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(SwitchLangActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * True when some shown TextView in the tree contains the text, ignoring case; isShown leaves
     * out matching titles on pages kept by the pager but not visible.
     */
    private fun View.findViewsWithText(text: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .any { it is TextView && it.isShown }
}
