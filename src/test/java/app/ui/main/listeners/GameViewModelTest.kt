/*
 * Checks GameViewModel's answer flow for a single video whose cleared text is "where are you
 * going". addAnswer receives each placed word with the phrase built so far. Once every word has
 * been placed, a result reaches isWon after the main looper is idled. checkAnswer can then check a
 * whole phrase again without clearing the errors already counted.
 */
package app.ui.main.listeners

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralrivan.engquiz.data.model.firestore.Video
import com.ralrivan.engquiz.ui.games.GamesTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so sounds() runs
     * before the GameViewModel below is created.
     */
    init {
        GamesTestSupport.sounds()
    }

    private val viewModel = GameViewModel(ApplicationProvider.getApplicationContext<Application>()).apply {
        videos.add(Video(id = "v", clearedText = "where are you going"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun answerIsCheckedAgainstTheClearedText() {
        viewModel.addAnswer("where", "where")
        viewModel.addAnswer("you", "where you")
        idle()
        // Only two of the four words are placed, so no result has been posted yet.
        assertNull(viewModel.isWon.value)
        viewModel.addAnswer("are", "where you are")
        viewModel.addAnswer("going", "where you are going")
        idle()
        // all words placed in a wrong order: lost, one error
        assertEquals(false, viewModel.isWon.value)
        assertEquals(1, viewModel.userResult.errors)

        viewModel.checkAnswer("where are you going", true)
        idle()
        assertEquals(true, viewModel.isWon.value)
        // Winning on the recheck leaves the error count at 1 from the wrong order.
        assertEquals(1, viewModel.userResult.errors)
    }
}
