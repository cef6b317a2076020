package com.ralrivan.engquiz.ui.main

import androidx.appcompat.app.AlertDialog
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.dictionary.SettingsStore
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.Settings
import com.ralrivan.engquiz.ui.games.GamesTestSupport
import com.ralrivan.engquiz.ui.games.GamesTestSupport.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun data() = GamesTestSupport.clipData(tmp)

    private fun points() = PreferenceManager.getDefaultSharedPreferences(GamesTestSupport.context)
        .getString("freePronounceKey", "0::0")!!.substringAfter("::").toInt()

    private fun openQuiz(): MainFragment {
        val activity = GamesTestSupport.startMain()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.gamesDashboardFragment
        idle()
        activity.findViewById<View>(R.id.btnAuditionGame).performClick()
        idle()
        val fragment = GamesTestSupport.currentFragment(activity) as MainFragment
        // the clip has played to its end
        fragment.playerListener!!.onPlaybackStateChanged(Player.STATE_ENDED)
        return fragment
    }

    private fun MainFragment.key(letter: String): TextView =
        listOf(binding.keyboard.firstLine, binding.keyboard.secondLine, binding.keyboard.thirdLine)
            .flatMap { it.children.toList() }.map { it as TextView }.first { it.text == letter }

    @Test
    fun listeningQuizIsWonByTypingTheFirstLetters() {
        val fragment = openQuiz()
        // the settings dialog switches to hard, which plays the long clips
        fragment.binding.secondImage.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.btnHard)!!.performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(MainFragment.Complexity.hard, fragment.settings.complexity)
        fragment.playerListener!!.onPlaybackStateChanged(Player.STATE_ENDED)
        assertEquals("vlong", fragment.videoInfo!!.video.id)
        // help mode: only the letters the sentence needs are usable
        assertTrue(fragment.key("w").isEnabled)
        assertFalse(fragment.key("q").isEnabled)

        val pointsBefore = points()
        "wayg".forEach { fragment.key(it.toString()).performClick() }
        idle()

        assertEquals("where are you going", fragment.answerText)
        assertEquals(true, fragment.viewModel.isWon.value)
        assertEquals(View.VISIBLE, fragment.binding.secondButton.visibility)
        assertFalse(fragment.binding.firstButton.isEnabled)
        // a hard clip is worth 4 points
        assertEquals(pointsBefore + 4, points())
    }

    @Test
    fun wrongLetterIsCountedAndTheRightKeyShownAfterTwo() {
        SettingsStore.getInstance().saveSettings(GamesTestSupport.context, Settings())
        val fragment = openQuiz()
        fragment.key("y").performClick()
        assertFalse(fragment.key("w").isSelected)
        fragment.key("y").performClick()
        assertEquals(2, fragment.viewModel.userResult.errors)
        assertEquals(0, fragment.wordIndex)
        // the second wrong letter in a row shows the right key for a second
        assertTrue(fragment.key("w").isSelected)
        idle()
        assertFalse(fragment.key("w").isSelected)
    }
}
