package com.ralrivan.engquiz.ui.main

import androidx.appcompat.app.AlertDialog
import android.preference.PreferenceManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.exoplayer2.Player
import app.dictionary.SettingsStore
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.resetViewModelFactory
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // the start's screen size
class MainFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun data() {
        GamesTestSupport.clipData(tmp)
        resetViewModelFactory()
    }

    private fun points() = PreferenceManager.getDefaultSharedPreferences(GamesTestSupport.context)
        .getString("freePronounceKey", "0::0")!!.substringAfter("::").toInt()

    private fun openQuiz(): MainFragment {
        val activity = GamesTestSupport.startMain()
        GamesTestSupport.openGame(activity, R.id.btnAuditionGame)
        val fragment = GamesTestSupport.currentFragment(activity) as MainFragment
        // the clip has played to its end
        fragment.playerListener!!.onPlaybackStateChanged(Player.STATE_ENDED)
        return fragment
    }

    private fun MainFragment.key(letter: String): TextView =
        listOf(binding.keyboard.firstLine, binding.keyboard.secondLine, binding.keyboard.thirdLine)
            .flatMap { it.children.toList() }.map { it as TextView }.first { it.text == letter }

    /** A finger down on [view]'s middle, moved up by each of [rises] px in turn, a second apart (no fling), and lifted. */
    private fun touch(view: View, vararg rises: Int) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val strokes = listOf(MotionEvent.ACTION_DOWN to 0) + rises.map { MotionEvent.ACTION_MOVE to it } +
            (MotionEvent.ACTION_UP to (rises.lastOrNull() ?: 0))
        strokes.forEachIndexed { i, (action, rise) ->
            view.rootView.dispatchTouchEvent(
                MotionEvent.obtain(0, i * 1000L, action, at[0] + view.width / 2f, at[1] + view.height / 2f - rise, 0))
        }
        idle()
    }

    private fun tap(view: View) = touch(view)

    /** Drags [view] up from its middle by half its height. */
    private fun swipeUp(view: View) = touch(view, view.height / 4, view.height / 2)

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
        assertTrue(fragment.key("t").isEnabled)
        assertFalse(fragment.key("q").isEnabled)

        // "the cat saw the dog and the bird", typed by touch: the stack is taller than the room above
        // the answer row, so the keyboard's last row is dragged up into view first
        swipeUp(fragment.binding.mainContainer)
        val pointsBefore = points()
        "tc".forEach { tap(fragment.key(it.toString())) }
        // help turned off and on again mid-sentence: the used letter stays off, the second "the" keeps t
        repeat(2) { fragment.binding.keyboard.btnHelp.performClick() }
        assertFalse(fragment.key("c").isEnabled)
        assertTrue(fragment.key("t").isEnabled)
        "stdatb".forEach { tap(fragment.key(it.toString())) }

        assertEquals("the cat saw the dog and the bird", fragment.answerText)
        assertEquals(true, fragment.viewModel.isWon.value)
        assertEquals(View.VISIBLE, fragment.binding.secondButton.visibility)
        assertFalse(fragment.binding.firstButton.isEnabled)
        // a hard clip is worth 4 points
        assertEquals(pointsBefore + 4, points())

        // the win sheet rises behind the answer row, which stays inside the fragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = fragment.binding.nextBtn
        val at = IntArray(2).also { next.getLocationInWindow(it) }
        val root = IntArray(2).also { fragment.binding.root.getLocationInWindow(it) }
        assertTrue(at[1] + next.height <= root[1] + fragment.binding.root.height)
        assertTrue(fragment.binding.contentLayout.top < (next.parent as View).top)
        // the top bar stays in view above the sheet: a touch at Settings opens the settings dialog
        tap(fragment.binding.secondImage)
        val settingsDialog = ShadowDialog.getLatestDialog()
        assertTrue(settingsDialog !== dialog && settingsDialog.isShowing)
        settingsDialog.dismiss()
        // a tap at Next reaches it: the next clip can be checked, the confetti is gone
        tap(next)
        assertTrue(fragment.binding.checkBtn.isEnabled)
        assertEquals(View.GONE, fragment.binding.confetti.visibility)
    }

    @Test
    fun wrongLetterIsCountedAndTheRightKeyShownAfterTwo() {
        val fragment = openQuiz()
        fragment.key("y").performClick()
        assertFalse(fragment.key("t").isSelected)
        fragment.key("y").performClick()
        assertEquals(2, fragment.viewModel.userResult.errors)
        assertEquals(0, fragment.wordIndex)
        // the second wrong letter in a row shows the right key for a second
        assertTrue(fragment.key("t").isSelected)
        idle()
        assertFalse(fragment.key("t").isSelected)
    }

    @Test
    fun checkTakesTapsWhileTheWrongAnswerMessageIsUp() {
        SettingsStore.getInstance().saveSettings(GamesTestSupport.context, Settings(helpMode = false, keyboardMode = false))
        val fragment = openQuiz()
        // an empty answer is wrong: the message stays up, and a second Check still counts
        fragment.binding.checkBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, fragment.viewModel.userResult.errors)
        tap(fragment.binding.checkBtn)
        assertEquals(2, fragment.viewModel.userResult.errors)
    }

    @Test
    fun aFailedLoadLeavesItsRetryMessageOverCheck() {
        SettingsStore.getInstance().saveSettings(GamesTestSupport.context, Settings(helpMode = false, keyboardMode = false))
        val manager = GamesTestSupport.context.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val activity = GamesTestSupport.startMain()
        GamesTestSupport.openGame(activity, R.id.btnAuditionGame)
        val fragment = GamesTestSupport.currentFragment(activity) as MainFragment
        // no network, no clip: "Something went wrong" with Retry lies over the answer row, so a touch at
        // Check checks nothing
        tap(fragment.binding.checkBtn)
        assertEquals(0, fragment.viewModel.userResult.errors)
    }

    @Test
    fun aDragOnAChipStartsItWhileTheStackScrolls() {
        SettingsStore.getInstance().saveSettings(GamesTestSupport.context,
            Settings(complexity = MainFragment.Complexity.hard, helpMode = false, keyboardMode = false))
        val fragment = openQuiz()
        assertEquals("vlong", fragment.videoInfo!!.video.id)
        val stack = fragment.binding.hintText.parent.parent as View
        val chip = fragment.binding.chipGroup.getChildAt(0)
        // a drag off the chips scrolls the stack, taller than its room
        swipeUp(fragment.binding.hintText)
        assertTrue(stack.scrollY > 0)
        // a mostly vertical drag that begins on a pool chip starts the chip's drag instead
        val scrolled = stack.scrollY
        touch(chip, 20, 100)
        assertEquals(false, chip.getTag(R.string.createAlphaTag))
        assertEquals(scrolled, stack.scrollY)
        // and a tap on a chip still places its word
        val word = fragment.binding.chipGroup.getChildAt(1) as TextView
        tap(word)
        assertEquals(word.text, fragment.answerText)
    }
}
