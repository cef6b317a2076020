/*
 * Drives the games tab of a started main screen under Robolectric and checks where its Start
 * button leads. With clip data and Wi-Fi set up, a tap opens the listening quiz. With the free-use
 * progress at zero, the same tap opens the subscription sheet and the tab stays the current
 * destination. Every step that changes the UI is followed by idle(), so work posted to the main
 * looper has run before the asserts read it.
 */
package com.ralrivan.engquiz.ui.games

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.dictionary.FreePronounceTracker
import app.subscription.listeners.SubscriptionDetailsSheet
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.games.GamesTestSupport.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamesDashboardFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun startButtonOpensTheListeningQuiz() {
        // Runs before startMain, so the folder properties, the clip documents and the Wi-Fi
        // capabilities are already in place when the activity comes up.
        GamesTestSupport.clipData(tmp)
        val activity = GamesTestSupport.startMain()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.gamesDashboardFragment
        idle()
        // The tap only happens once the dashboard has left its loading state; this assert fails
        // first if it has not.
        assertEquals(View.GONE, (GamesTestSupport.currentFragment(activity) as GamesDashboardFragment).binding.loadingView.visibility)
        activity.findViewById<View>(R.id.btnStart).performClick()
        idle()
        assertEquals(R.id.mainFragment, GamesTestSupport.navController(activity).currentDestination!!.id)
    }

    @Test
    fun freeUserOutOfTriesIsOfferedPremiumInstead() {
        val activity = GamesTestSupport.startMain()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.gamesDashboardFragment
        idle()
        // The tracker is a process-wide singleton, so the finally block puts the progress back to
        // 100 even when the tap throws. Without it, later tests in the same run would start with
        // no tries left.
        FreePronounceTracker.getInstance().progressPercent.value = 0f
        try {
            activity.findViewById<View>(R.id.btnStart).performClick()
            idle()
        } finally {
            FreePronounceTracker.getInstance().progressPercent.value = 100f
        }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(SubscriptionDetailsSheet::class.java.name))
        // The sheet is shown on top without any navigation, so the nav controller still points at
        // the dashboard.
        assertEquals(R.id.gamesDashboardFragment, GamesTestSupport.navController(activity).currentDestination!!.id)
    }
}
