/*
 * Checks the online wait screen against seeded Firestore documents: results for two clips and the
 * profiles of their two users. The test opens the online game from the main dashboard and expects
 * one player view per distinct user, named and levelled from the users documents. It then checks
 * navigation: Back on the wait screen returns to the games dashboard for good, while opening the
 * game again and letting two seconds of main-looper time pass reaches the quiz, from which Back
 * skips the wait screen.
 */
package com.ralrivan.engquiz.ui.online

import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import app.dictionary.SettingsStore
import app.ui.common2.UserInfoView
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.Settings
import com.ralrivan.engquiz.ui.games.GamesTestSupport
import com.ralrivan.engquiz.ui.games.GamesTestSupport.idle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WaitOpponentFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun playersOfTheClipAreShownThenTheQuizOpens() {
        // The clip data goes into the temporary folder before any settings or documents are
        // written.
        GamesTestSupport.clipData(tmp)
        // medium: the clips of allChunks/middle
        SettingsStore.getInstance().saveSettings(GamesTestSupport.context, Settings())
        val db = FirebaseFirestore.getInstance()
        // Results name u1 and u2 only by id; the nicknames checked later come from the users
        // documents below, not from these userName fields.
        db.document("results/vmiddle/items/r1").set(mapOf("userId" to "u1", "userName" to "u1", "points" to 12.0, "div" to 10L))
        db.document("results/vmiddle/items/r2").set(mapOf("userId" to "u2", "userName" to "u2", "points" to 9.0, "div" to 5L))
        db.document("users/u1").set(mapOf("userId" to "u1", "userName" to "Alice", "points" to 250.0))
        db.document("users/u2").set(mapOf("userId" to "u2", "userName" to "Bob", "points" to 40.0))
        // a second clip with results of its own: published apart, the screen still moves on once
        db.document("allChunks/middle/items/vmiddle2").set(mapOf("id" to "vmiddle2", "clearedText" to "hi", "timestamp" to 1L))
        db.document("results/vmiddle2/items/r3").set(mapOf("userId" to "u2", "userName" to "u2", "points" to 7.0, "div" to 10L))
        db.document("results/vmiddle2/items/r4").set(mapOf("userId" to "u1", "userName" to "u1", "points" to 8.0, "div" to 10L))
        // Lets the main-looper work queued by these writes finish before the main activity starts.
        idle()
        val activity = GamesTestSupport.startMain()
        GamesTestSupport.openGame(activity, R.id.btnOnlinePlay)

        val fragment = GamesTestSupport.currentFragment(activity) as WaitOpponentFragment
        val views = fragment.binding.container.children.filterIsInstance<UserInfoView>().toList()
        // Alice has results in both clips and is still shown once
        assertEquals(2, views.size)
        val users = views.associateBy { it.findViewById<TextView>(R.id.tvUserNickname).text.toString() }
        assertEquals(setOf("Alice", "Bob"), users.keys)
        // Alice's profile holds 250 points, shown as level 3; Bob's level is not checked.
        assertEquals("Level: 3", users.getValue("Alice").findViewById<TextView>(R.id.tvUserLevel).text)

        // Back before the quiz opens leaves the wait screen for good
        activity.onBackPressed()
        // Advancing the main looper two seconds runs delayed tasks too, so the check sees the
        // destination that remains after them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val navController = GamesTestSupport.navController(activity)
        assertEquals(R.id.gamesDashboardFragment, navController.currentDestination!!.id)

        GamesTestSupport.openGame(activity, R.id.btnOnlinePlay)
        // Without Back, the same two seconds take the wait screen on to the quiz, whose
        // destination is mainFragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.mainFragment, navController.currentDestination!!.id)
        // Back from the quiz skips the wait screen
        activity.onBackPressed()
        idle()
        // One Back from the quiz lands on the dashboard, so the wait screen is no longer on the
        // back stack.
        assertEquals(R.id.gamesDashboardFragment, navController.currentDestination!!.id)
    }
}
