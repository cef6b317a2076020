/*
 * Seeds the word table with six a1 words and one c2 word, then opens the word races game from the
 * games tab and checks one round. The round must offer five answer chips, and its current word
 * must come from level a1. A wrong pick and then a right pick must leave distinct state flags and
 * background colours. Next must move the index on to 1.
 */
package com.ralrivan.engquiz.ui.games.wordraces

import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.ui.games.GamesTestSupport
import com.ralrivan.engquiz.ui.games.GamesTestSupport.idle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordRacesGameFragmentTest {
    @Test
    fun rightTranslationIsMarkedAndWrongOnesAreNot() {
        val activity = GamesTestSupport.startMain()
        val words = listOf("cat" to "кот", "dog" to "собака", "sun" to "солнце", "red" to "красный", "cup" to "чашка", "pen" to "ручка")
        // runBlocking waits for the suspending insert, so the rows exist before the game screen
        // queries them.
        runBlocking {
            AppDatabase.getInstance(activity).wordsDao().insertAll(words.map { (text, tr) ->
                WordDbItem(text = text, level = "a1", translation = tr, status = 1, usTranscription = "[$text]") } +
                WordDbItem(text = "zeal", level = "c2", translation = "рвение", status = 1))
        }
        GamesTestSupport.openGame(activity, R.id.btnWordRaces)
        val fragment = GamesTestSupport.currentFragment(activity) as WordRacesGameFragment
        // The words load off the main thread. This polls up to 100 times, sleeping 20 ms and
        // running the main looper on each miss, which gives about two seconds at most. Once the
        // list is filled, the remaining passes do nothing.
        repeat(100) { if (fragment.words.isEmpty()) { Thread.sleep(20); idle() } }

        // Only Chip children are kept; the layout's other views are dropped by type.
        val chips = fragment.binding.constraintLayout.children.filterIsInstance<Chip>().toList()
        assertEquals(5, chips.size)
        val right = chips.first { it.text == fragment.currentWord.translation }
        val wrong = chips.first { it.text != fragment.currentWord.translation }
        // The one c2 row is in the table as well, so this shows it was not the word picked.
        assertTrue(fragment.currentWord.level == "a1")
        // The miss comes first, so the right tap follows an earlier wrong one. After both taps the
        // right chip is selected, and the wrong one is only activated.
        wrong.performClick()
        right.performClick()
        assertTrue(right.isSelected)
        assertTrue(wrong.isActivated)
        assertFalse(wrong.isSelected)
        // the chip's own background colour follows: green for right, light red for wrong
        assertEquals(activity.getColor(R.color.green), right.chipBackgroundColor!!.getColorForState(right.drawableState, 0))
        assertEquals(activity.getColor(R.color.red_light), wrong.chipBackgroundColor!!.getColorForState(wrong.drawableState, 0))

        // One tap on Next moves to the second word, index 1.
        fragment.binding.btnNext.performClick()
        assertEquals(1, fragment.currentIndex)
    }
}
