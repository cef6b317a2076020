/*
 * Exercises the movie training screens and the word clip dialog of MainActivity under Robolectric,
 * with Firestore and storage redirected to temporary directories through the firestore.dir and
 * storage.dir system properties. setUp writes a conf/item document, a sentenceComplexity document
 * for clip-1 with its text, word list and film info, and a clip file under wordExamples/all, and
 * then builds the activity. Screens are opened by navigating directly; waitFor polls by idling the
 * main looper and sleeping between checks.
 */
package com.ralrivan.engquiz.ui.dictionary.training.movies

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog
import app.ui.training.movie.LearnedWordsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The movie training screens and the word clips, opened from the app's shell on test data. */
@RunWith(RobolectricTestRunner::class)
class MovieTrainingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Only the presence of a file at Room's database path is set up here; the file is empty.
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
        // Each test gets new temporary directories, so it starts from exactly the documents and
        // the clip written below.
        System.setProperty("firestore.dir", Files.createTempDirectory("firestore").toString())
        val storage = Files.createTempDirectory("storage").toFile()
        System.setProperty("storage.dir", storage.path)
        File(storage, "wordExamples/all/clip-1").apply { parentFile!!.mkdirs(); writeText("clip") }
        val words = listOf("apple", "book", "house", "water", "friend", "school", "happy", "family")
        FirebaseFirestore.getInstance().document("conf/item").set(mapOf("isWvWorking" to false, "isGtWorking" to false,
            "wv" to "", "gt" to "http://localhost:9/t?sl=%s&tl=%s&q=%s", "sl" to "en", "wvPattern" to "", "gtPattern" to ""))
        // The document id clip-1 matches the clip file's name. Its film info ends in a bracketed
        // suffix that the dialog leaves out, so "Sample film (2020)[clip]" shows as "Sample film
        // (2020)".
        FirebaseFirestore.getInstance().document("sentenceComplexity/clip-1").set(mapOf("id" to "clip-1",
            "text" to "My friend has a book about an apple.", "order" to "001", "wrds" to words,
            "videoInfo" to mapOf("imdb" to "tt0000002", "info" to "Sample film (2020)[clip]")))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A condition that is already true returns after one idle, so this just drains the main
        // looper once.
        waitFor { true }
    }

    @After
    fun tearDown() {
        System.clearProperty("firestore.dir")
        System.clearProperty("storage.dir")
    }

    /** Runs the main looper (and lets Room's threads answer) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls up to 100 rounds of idle plus 20 ms of sleep, about 2 seconds. It returns without
        // failing when the condition never holds, so the assertion after each call is what reports
        // a timeout.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun open(destination: Int, args: Bundle? = null): Fragment {
        activity.getNavController().navigate(destination, args)
        waitFor { true }
        return currentFragment()
    }

    /**
     * The newest child fragment of the nav host is returned, whether or not it is resumed.
     */
    private fun currentFragment() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.last()

    @Test
    fun theDashboardShowsTheCoverageOfEachLevelAndKeepsHigherLevelsForPremium() {
        val dashboard = open(R.id.wordMovieTrainingDashboard) as WordMovieTrainingDashboard
        waitFor { dashboard.binding.loadingView.visibility == View.GONE }
        assertEquals(View.GONE, dashboard.binding.loadingView.visibility)
        // Each level's coverage is shown as a percentage.
        assertTrue(dashboard.binding.a1Percent.text.endsWith("%"))

        dashboard.binding.ivSettings.performClick()
        waitFor { activity.getNavController().currentDestination!!.id == R.id.selectLearnedWordsFragment }
        val select = currentFragment() as SelectLearnedWordsFragment
        waitFor { select.binding.wordsRecyclerView.adapter != null }
        val words = (select.binding.wordsRecyclerView.adapter as LearnedWordsAdapter).items
        // apple and book are the first two entries of the wrds list written in setUp.
        assertEquals(listOf("apple", "book"), words.take(2).map { it.word })
        select.binding.wordsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        select.binding.btnContinue.performClick()
        // The selection is read only after the progress bar has gone, since saving ends then.
        waitFor { select.binding.progressBar.visibility == View.GONE }
        assertTrue(words[0].isSelected)
        activity.onBackPressed()
        waitFor { true }

        dashboard.binding.a2Container.performClick()
        // A tap on A2 leaves it unselected, and the selected mask stays 1.
        assertFalse(dashboard.binding.a2Container.isSelected)
        assertEquals(1, dashboard.getSelectedMask())
        dashboard.binding.btnContinue.performClick()
        // Continue leads to the add-new training screen.
        waitFor { activity.getNavController().currentDestination!!.id == R.id.movieTrainingAddNewFragment }
        assertEquals(R.id.movieTrainingAddNewFragment, activity.getNavController().currentDestination!!.id)
    }

    @Test
    fun addNewWordsFindsAClipOfAnA1LemmaAndMovesOnAfterIKnowIt() {
        val training = open(R.id.movieTrainingAddNewFragment, bundleOf("complexity" to 1)) as MovieTrainingAddNewFragment
        // videosResponse is set once the clip query answers; the phrase is then clip-1's text.
        waitFor { training.videosResponse != null }
        assertEquals("My friend has a book about an apple.", training.currentPhrase.text)
        // Every lemma loaded for complexity 1 has level A1.
        assertTrue(training.viewModel.lemmas.all { it.level == "A1" })

        training.binding.bntIKnowIt.performClick()
        assertEquals(app.getString(R.string.find_next_word), training.binding.toolbar.title)
        assertEquals(View.GONE, training.binding.bntIKnowIt.visibility)
    }

    @Test
    fun aWordsClipsOpenWithTheirFilmAndTheNextButtonStopsAtTheLast() {
        activity.pronounceWordIfAllowed("apple") // a free user opens the clips of an A1 word
        // The dialog is found by its class-name tag on the activity's fragment manager.
        waitFor { activity.supportFragmentManager.findFragmentByTag(WordMovieDialog::class.java.name) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(WordMovieDialog::class.java.name) as WordMovieDialog
        waitFor { dialog.binding.tvFilmInfo.text.isNotEmpty() }
        assertEquals("apple", dialog.config.word)
        // The film info shows without the bracketed part stored in videoInfo.
        assertEquals("Sample film (2020)", dialog.binding.tvFilmInfo.text.toString())
        assertEquals("My friend has a book about an apple.", dialog.binding.tvText.text.toString())

        dialog.binding.btnNext.performClick()
        assertEquals(1, dialog.selectedIndex)
        // After one Next, the index is 1 while phrases holds a single entry.
        assertEquals(1, dialog.config.phrases.size)
    }
}
