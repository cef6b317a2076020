package com.ralrivan.engquiz.ui.online

import android.os.Looper
import android.widget.TextView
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
        GamesTestSupport.clipData(tmp)
        // medium: the clips of allChunks/middle
        SettingsStore.getInstance().saveSettings(GamesTestSupport.context, Settings())
        val db = FirebaseFirestore.getInstance()
        db.document("results/vmiddle/items/r1").set(mapOf("userId" to "u1", "userName" to "u1", "points" to 12.0, "div" to 10L))
        db.document("results/vmiddle/items/r2").set(mapOf("userId" to "u2", "userName" to "u2", "points" to 9.0, "div" to 5L))
        db.document("users/u1").set(mapOf("userId" to "u1", "userName" to "Alice", "points" to 250.0))
        db.document("users/u2").set(mapOf("userId" to "u2", "userName" to "Bob", "points" to 40.0))
        idle()
        val activity = GamesTestSupport.startMain()
        GamesTestSupport.navController(activity).navigate(R.id.waitOpponentFragment)
        idle()

        val fragment = GamesTestSupport.currentFragment(activity) as WaitOpponentFragment
        val users = fragment.binding.container
        assertEquals(1, users.childCount)
        val user = users.getChildAt(0) as UserInfoView
        assertEquals("Alice", user.findViewById<TextView>(R.id.tvUserNickname).text)
        assertEquals("Level: 3", user.findViewById<TextView>(R.id.tvUserLevel).text)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.mainFragment, GamesTestSupport.navController(activity).currentDestination!!.id)
    }
}
