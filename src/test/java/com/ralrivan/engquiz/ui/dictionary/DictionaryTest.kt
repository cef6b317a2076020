/*
 * Drives the dictionary screens of MainActivity end to end under Robolectric, over a fresh copy of
 * the zipped sample database placed at Room's database path. The helpers share one pattern:
 * trigger a view, then poll with await until a read returns non-null. await advances the main
 * looper in 10 ms steps and sleeps between them, so that Room's background threads can answer.
 * Every test calls dictionary() first, since it opens the database, builds the activity and
 * selects the dictionary tab; screen(), row() and choose() then find the resumed fragment, a
 * laid-out list row and a popup menu item. Word statuses are checked through words(status), which
 * reads the database directly.
 */
package com.ralrivan.engquiz.ui.dictionary

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dictionary.DictionaryRepository
import app.dictionary.FreePronounceTracker
import app.dictionary.ui.WordsAdapter
import app.dictionary.actions.WordTranslateDialog
import app.dictionary.worddetails.WordDetailsFragment
import app.subscription.listeners.SubscriptionDetailsSheet
import app.ui.dialog.AppUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.local.CategoryItem
import com.ralrivan.engquiz.data.model.local.TrainType
import com.ralrivan.engquiz.data.model.local.WordListMode
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo
import com.ralrivan.engquiz.ui.dictionary.edit.EditWordFragment
import com.ralrivan.engquiz.ui.dictionary.repeat.RepeatWordsFragment
import com.ralrivan.engquiz.ui.dictionary.training.EngRuTrainingFragment
import com.ralrivan.engquiz.ui.dictionary.training.KnowOrNotTrainingFragment
import com.ralrivan.engquiz.ui.dictionary.training.MatchTrainingFragment
import com.ralrivan.engquiz.ui.dictionary.training.RuEngTrainingFragment
import com.ralrivan.engquiz.ui.dictionary.training.TrainingCompleteFragment
import com.ralrivan.engquiz.ui.dictionary.worddetails.WordDetailsPagerFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.zip.ZipFile

/**
 * The dictionary tab from the app's start: MainActivity over the sample dictionary (Russian), the
 * bottom bar's dictionary item, then each screen through its own views.
 * Sample statuses: new (0) go, eagle, parrot, painting; learning (1) cat, dog, horse, apple, bread,
 * cheese; to repeat (2) melody, whale, orchestra, sculpture; learned (3) juice, tea, coffee, symphony.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    /**
     * Each test gets a new temporary folder; seed uses it as the directory behind firestore.dir.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by dictionary(), which every test calls, because close() drives this controller through
     * pause, stop and destroy.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun seed() {
        val db = app.getDatabasePath("database-name").apply { parentFile!!.mkdirs() }
        // Emptying the directory keeps any file an earlier test left there from sitting next to
        // the fresh copy.
        db.parentFile!!.listFiles()!!.forEach { it.delete() }
        // The db_ru entry is copied straight to the file named database-name, so the app opens the
        // sample as its existing database.
        ZipFile("target/sample/storage/dictionary/db_ru.zip").use { zip ->
            zip.getInputStream(zip.getEntry("db_ru")).use { input -> db.outputStream().use { input.copyTo(it) } }
        }
        // The settings preference holds a JSON object; its locale is ru, the language of the
        // sample's translations.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("settings", """{"locale":"ru"}""").commit()
        // Firestore reads and writes in these tests go to files in this folder; close() clears the
        // property again.
        System.setProperty("firestore.dir", tmp.newFolder("firestore").path)
    }

    @After
    fun close() {
        // the screens' last writes land in this test's database before it closes
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        // The activity is taken down only after the queued work above has run.
        controller.pause().stop().destroy()
        // The tracker is a process-wide instance, so the progress of 50 that some tests set is
        // reset to 0 here; otherwise the next test would start past the free limit.
        FreePronounceTracker.getInstance().updateProgress(0)
        // Closing the database singleton lets the next test's seed replace the file and open it
        // anew.
        AppDatabase.getInstance(app).destroyInstance()
        System.clearProperty("firestore.dir")
    }

    /**
     * Polls up to 1000 times, each round with 10 ms of looper time and 10 ms of real sleep, so for
     * at most about 20 seconds. The first non-null read is returned at once through the inline
     * repeat; otherwise an AssertionError fails the test.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("never came")
    }

    private fun dictionary(): DictionaryDashboardFragment {
        // this test's database opens first: objects kept from an earlier test hold that test's context
        words(3)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Selecting the bottom bar item navigates the nav host; the await returns once the
        // dashboard is the resumed top fragment.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.dictionaryDashboardFragment
        return await { screen() as? DictionaryDashboardFragment }
    }

    /** The screen on top of the nav host: the newest of its fragments (dialogs included). */
    private fun screen(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .fragments.lastOrNull { it.isResumed }

    /**
     * Reads every word through the DAO on the calling thread and returns, sorted, the texts with
     * the given status, so comparisons don't depend on query order; with the sample, words(3) is
     * coffee, juice, symphony, tea.
     */
    private fun words(status: Int) = runBlocking { AppDatabase.getInstance(app).wordsDao().getAll() }
        .filter { it.status == status }.map { it.text }.sorted()

    /**
     * Measures and lays out the list on each poll into a 1080 by 5000 pixel area, because without
     * a layout pass no holder is bound and findViewHolderForAdapterPosition stays null.
     */
    private fun RecyclerView.row(position: Int): View = await {
        measure(0, 0); layout(0, 0, 1080, 5000)
        findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Taps the item of the open popup menu that carries this title. */
    private fun choose(title: Int) {
        // Walks the popup's view tree depth first and collects every ListView; the first one is
        // taken as the menu's list.
        fun lists(v: View): List<ListView> = if (v is ListView) listOf(v)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // latestPopupWindow is the last popup Robolectric saw, so this helper must follow the
        // click that opens the menu.
        val list = lists(shadowOf(app).latestPopupWindow.contentView).first()
        // Items are matched by the resolved string of the title resource; first throws when no
        // item carries it.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == app.getString(title) }
        // performItemClick calls the list's item click listener as a tap would.
        list.performItemClick(list, position, 0)
    }

    /** Closes the premium sheet a gate opened, once seen in its energy mode (withAds: the ads button shows). */
    private fun closeEnergySheet() {
        // The sheet is found by its class-name tag on the activity's fragment manager, and only
        // once its view exists, so the binding read below is valid.
        val sheet = await {
            (activity.supportFragmentManager.findFragmentByTag(SubscriptionDetailsSheet::class.java.name) as? SubscriptionDetailsSheet)
                ?.takeIf { it.view != null }
        }
        // A visible btnShowAds is how the energy mode is told apart.
        assertEquals(View.VISIBLE, sheet.binding.btnShowAds.visibility)
        sheet.dismiss()
        // Runs the dismissal's queued work, so the next click starts with the sheet closed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Navigates directly and idles the main looper once, which runs main-thread work; data loaded
     * on other threads still needs an await.
     */
    private fun go(destination: Int, args: Bundle? = null) {
        activity.getNavController().navigate(destination, args)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDashboardCountsWordsShowsItsTourOnceAndOpensItsEntries() {
        val dashboard = dictionary()
        // Each text is awaited until it equals the formatted resource string, because the counts
        // arrive from the database after the dashboard is already shown.
        await { dashboard.binding.repeatWordsText.text.toString().takeIf { it == app.getString(R.string.repeat_words, 8) } }
        await { dashboard.binding.learnNewWordsText.text.toString().takeIf { it == app.getString(R.string.learn_new_words, 6) } }
        // By the time the dashboard is up, the tour has already recorded itself as shown in
        // dictionary_base_hint, and its popup is showing.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("dictionary_base_hint", true))
        assertNotNull(await { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } })

        val entries = mapOf(
            dashboard.binding.categoryContainer to R.id.wordCategoriesFragment,
            dashboard.binding.learnWordsContainer to R.id.knowOrNotTrainingFragment,
            dashboard.binding.repeatContainer to R.id.repeatWordsFragment,
            dashboard.binding.learnedWordsContainer to R.id.wordsListFragment,
            dashboard.binding.soundEnglishContainer to R.id.soundsFragment,
            dashboard.binding.movieTrainingContainer to R.id.wordMovieTrainingDashboard
        )
        // Each entry is clicked, its destination checked, and the back stack popped so that the
        // next click starts from the dashboard again.
        entries.forEach { (entry, destination) ->
            entry.performClick()
            assertEquals(destination, activity.getNavController().currentDestination!!.id)
            activity.getNavController().popBackStack()
        }

        // past the free limit, learning, repeating and the learned list show the energy sheet instead
        FreePronounceTracker.getInstance().updateProgress(50)
        // Only these three entries are checked against the gate; the topics, sounds and movie
        // entries are left out.
        listOf(dashboard.binding.learnWordsContainer, dashboard.binding.repeatContainer, dashboard.binding.learnedWordsContainer).forEach {
            it.performClick()
            closeEnergySheet()
            // The gate shows the sheet without navigating, so the current destination stays the
            // dashboard.
            assertEquals(R.id.dictionaryDashboardFragment, activity.getNavController().currentDestination!!.id)
        }
    }

    @Test
    fun aTopicTapOpensItsWordsUnlessTheFreeLimitIsReached() {
        dictionary().binding.categoryContainer.performClick()
        val categories = await { screen() as? WordCategoriesFragment }
        // The list's adapter is set after the screen shows, so rows are asked for only once it
        // exists.
        val list = await { categories.binding.list.takeIf { it.adapter != null } }
        list.row(1).performClick() // the animals topic opens its categories
        // Position 2 is expected to be the animals subcategory; its title is checked before the
        // row is tapped.
        val animals = list.row(2)
        assertEquals(app.getString(R.string.animals_title), animals.findViewById<TextView>(R.id.tvSubCategory).text.toString())

        // Past the limit, the tap opens the energy sheet and the categories screen stays current;
        // back at 0, the same row opens the word list.
        FreePronounceTracker.getInstance().updateProgress(50)
        animals.performClick()
        closeEnergySheet()
        assertEquals(R.id.wordCategoriesFragment, activity.getNavController().currentDestination!!.id)

        FreePronounceTracker.getInstance().updateProgress(0)
        animals.performClick()
        val wordsList = await { screen() as? WordsListFragment }
        val rows = await { wordsList.binding.rvWords.adapter?.takeIf { it.itemCount > 0 } as? WordsAdapter }
        // These are the sample's five animal words across statuses: cat, dog and horse learning,
        // eagle new and whale to repeat. They are sorted here because the adapter's order is not
        // what is checked.
        assertEquals(listOf("cat", "dog", "eagle", "horse", "whale"), rows.displayedWords.map { it.text }.sorted())
    }

    @Test
    fun theWordsListFiltersAddsTenToLearnAndChangesAStatusFromItsMenu() {
        dictionary()
        // Opens the list directly with the animals category in DEFAULT mode, without passing
        // through the categories screen.
        go(R.id.wordsListFragment, Bundle().apply {
            putParcelable("category", CategoryItem(0, "animals", R.string.animals_title))
            putSerializable("mode", WordListMode.DEFAULT)
        })
        val fragment = await { screen() as? WordsListFragment }
        // 5 is the size of the animals category in the sample; the adapter is kept for the reads
        // below.
        val adapter = await { fragment.binding.rvWords.adapter?.takeIf { it.itemCount == 5 } as? WordsAdapter }

        // level filter: only B1 and B2 stay
        fragment.binding.ivFilter.performClick()
        // filterBinding exists only after ivFilter has opened the filter view.
        val levels = fragment.filterBinding!!.chipsPrimary
        listOf(R.id.a1, R.id.a2, R.id.c1, R.id.c2).forEach { levels.findViewById<Chip>(it).isChecked = false }
        listOf(R.id.b1, R.id.b2).forEach { levels.findViewById<Chip>(it).isChecked = true }
        fragment.filterBinding!!.button.performClick()
        // Of the five animal words, only eagle and whale carry a B1 or B2 level.
        assertEquals(listOf("eagle", "whale"), adapter.displayedWords.map { it.text }.sorted())

        // "add to learn": the new words of the list (eagle) move to learning
        fragment.binding.button.performClick()
        // eagle goes from status 0 to 1; whale is at status 2 and is not touched.
        await { words(1).takeIf { "eagle" in it } }
        assertEquals(app.getString(R.string.added), ShadowToast.getTextOfLatestToast())

        // the status menu of a row: mark as learned
        val row = fragment.binding.rvWords.row(0)
        // The word is read from the adapter at the row's position, so it can be looked for among
        // the learned words after the status change.
        val word = adapter.displayedWords[0].text
        row.findViewById<View>(R.id.ivMore).performClick()
        choose(R.string.mark_as_learned)
        await { words(3).takeIf { word in it } }

        // "report an error" writes an e-mail naming the word (the redrawn row)
        fragment.binding.rvWords.row(0).findViewById<View>(R.id.ivMore).performClick()
        choose(R.string.report_an_error)
        // The started intent carries the mail intent in its EXTRA_INTENT extra; that mail's text
        // is error_in_word formatted with the word.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.error_in_word, word), mail.getStringExtra(android.content.Intent.EXTRA_TEXT))

        // a long press on a definition puts its stored translation in its place
        val definition = fragment.binding.rvWords.row(1).findViewById<TextView>(R.id.tvDefinition)
        // The translation is stored under the md5 of the definition text, which is the key the
        // long press looks it up by, before the press is made.
        FirebaseFirestore.getInstance().collection("translations").document(AppUtils.md5(definition.text.toString()))
            .set(mapOf("entries" to listOf(mapOf("language" to "ru", "text" to "перевод"))))
        definition.performLongClick()
        await { definition.text.toString().takeIf { it == "перевод" } }

        // the status menu's "Edit" opens the word editor with the row's word
        fragment.binding.rvWords.row(0).findViewById<View>(R.id.ivMore).performClick()
        choose(R.string.edit)
        // args.word is the navigation argument the editor was opened with.
        assertEquals(word, await { screen() as? EditWordFragment }.args.word.text)
    }

    @Test
    fun theDetailsPagerShowsTheWordAndMovesBetweenPages() {
        dictionary()
        // cat and dog come in database order; with pos 0, the pager first shows cat[0].
        val cat = runBlocking { AppDatabase.getInstance(app).wordsDao().getAll() }.filter { it.text in listOf("cat", "dog") }
        go(R.id.wordDetailsPagerFragment, Bundle().apply { putParcelableArray("words", cat.toTypedArray()); putInt("pos", 0) })
        val pager = await { screen() as? WordDetailsPagerFragment }
        val first = await { pager.view?.findViewById<TextView>(R.id.tvWord)?.takeIf { it.text.isNotEmpty() } }
        assertEquals(cat[0].text, first.text.toString())
        pager.binding.btnNext.performClick()
        // A title reading 2 of 2 confirms that Next moved the pager to its second page.
        await { pager.binding.toolbar.title?.takeIf { it == app.getString(R.string.word_num_from_all, 2, 2) } }

        // the page's status menu: "Edit" opens the word editor with the page's word
        val page = pager.childFragmentManager.fragments.filterIsInstance<WordDetailsFragment>().single { it.isResumed }
        page.binding.ivMore.performClick()
        choose(R.string.edit)
        assertEquals(page.word.text, await { screen() as? EditWordFragment }.args.word.text)
        // The page whose menu was used is the second word, cat[1].
        assertEquals(cat[1].text, page.word.text)
    }

    @Test
    fun closingTheDetailsBeforeItsHintsShowLeavesQuietly() {
        dictionary()
        val cat = runBlocking { AppDatabase.getInstance(app).wordsDao().getAll() }.filter { it.text == "cat" }
        go(R.id.wordDetailsPagerFragment, Bundle().apply { putParcelableArray("words", cat.toTypedArray()); putInt("pos", 0) })
        val pager = await { screen() as? WordDetailsPagerFragment }
        // Waits until exactly one page is resumed.
        await { pager.childFragmentManager.fragments.filterIsInstance<WordDetailsFragment>().singleOrNull { it.isResumed } }
        // wordDetailsHint is already false as soon as the page is resumed, before any hint
        // appears.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("wordDetailsHint", true))
        // the toolbar's up button closes the pager before the hints' second has passed
        val toolbar = pager.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // Two seconds of looper time let the hints' delayed work run after the pager has closed;
        // the dashboard must still be the current destination.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.dictionaryDashboardFragment, activity.getNavController().currentDestination!!.id)
    }

    @Test
    fun theLookupDialogFindsAWordAndAddsItToLearn() {
        dictionary()
        // The dialog is added to the activity's fragment manager, tagged with its class name.
        activity.showWordDetails("eagle")
        val dialog = await {
            activity.supportFragmentManager.findFragmentByTag(WordTranslateDialog::class.java.name) as? WordTranslateDialog
        }
        // word is loaded after the dialog appears, so the header text is read only once it is set.
        await { dialog.word }
        // The header joins the word and its translation, with the translation in parentheses.
        assertEquals("eagle (орёл)", dialog.binding.tvWord.text.toString())
        // the translation beside the frequency bar is laid out with a width
        val frq = await { dialog.binding.translationsLayout.findViewById<TextView>(R.id.tvWord) }
        assertEquals("орёл", frq.text.toString())
        // A width above 0 shows that the translation view has gone through layout.
        await { frq.takeIf { it.width > 0 } }
        // tvToLearn moves eagle from new (0) to learning (1).
        dialog.binding.tvToLearn.performClick()
        await { words(1).takeIf { "eagle" in it } }
    }

    @Test
    fun theLearningChainTakesFiveWordsThroughKnowOrNotToTheNextTraining() {
        dictionary().binding.learnWordsContainer.performClick()
        val knowOrNot = await { screen() as? KnowOrNotTrainingFragment }
        // The training's word list loads asynchronously, so the clicks wait for it.
        await { knowOrNot.wordList.takeIf { it.isNotEmpty() } }
        // Each btnLearn click passes one word; after five, the chain moves on to the
        // English-to-translation training with those five.
        repeat(5) { knowOrNot.binding.btnLearn.performClick() }
        val engRu = await { screen() as? EngRuTrainingFragment }
        await { engRu.trainingItems.takeIf { it.size == 5 } }
        // The activity's training progress bar shows while the chain runs.
        assertEquals(View.VISIBLE, activity.trainingProgressView.visibility)

        // answer each word with its translation chip, then go on
        repeat(5) {
            // currentWord changes after each Next, so the right answer is read again in every
            // round.
            val right = engRu.currentWord.translation
            val chips = (0 until engRu.binding.contentLayout.childCount).map { engRu.binding.contentLayout.getChildAt(it) }
            chips.filterIsInstance<Chip>().first { it.text == right }.performClick()
            engRu.binding.nextButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After five right answers, every word's ENG_TR status is true and the chain has moved on
        // to the reverse training.
        assertTrue(engRu.trainingItems.all { it.status[TrainType.ENG_TR] == true })
        assertTrue(await { screen() as? RuEngTrainingFragment } != null)
        assertTrue(activity.trainingProgress > 0)
    }

    @Test
    fun aMatchRoundWithAMistakePassesNoWordAndComesBack() {
        dictionary()
        // Takes the first five learning words in database order.
        val five = runBlocking { AppDatabase.getInstance(app).wordsDao().getAll() }.filter { it.status == 1 }.take(5)
        // the other trainings are passed, only the match is left
        DictionaryRepository.getInstance().trainingWords.value = five.map {
            // Every type except MATCH is already true, so for these words the match round is the
            // only one left.
            WordTrainingInfo(it, mutableMapOf(TrainType.ENG_TR to true, TrainType.TR_ENG to true, TrainType.MATCH to false, TrainType.KEYBOARD to true))
        }.toMutableList()
        go(R.id.matchTrainingFragment)
        val match = await { screen() as? MatchTrainingFragment }
        // Progress is kept from before the round, to compare with it afterwards.
        val progress = activity.trainingProgress
        // one wrong pair, then every word with its own translation
        match.tvIds[0].performClick()
        // The first word paired with a translation of another tag is the one mistake; the 600 ms
        // of looper time let the wrong pair's delayed work run before the right pairs.
        match.tvTranslateIds.first { it.tag != match.tvIds[0].tag }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A word view and its translation view share a tag, which is how each right pair is
        // chosen.
        match.tvIds.forEach { word -> word.performClick(); match.tvTranslateIds.first { it.tag == word.tag }.performClick() }
        match.binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After a round with a mistake, no word gets MATCH true and progress stays the same, while
        // a new match fragment takes the screen.
        assertEquals(List(5) { false }, DictionaryRepository.getInstance().trainingWords.value!!.map { it.status[TrainType.MATCH] })
        assertEquals(progress, activity.trainingProgress)
        assertTrue(await { (screen() as? MatchTrainingFragment)?.takeIf { it !== match } } != null)
    }

    @Test
    fun theCompleteScreenMovesLearnedWordsToRepeatAndRepeatedWordsToLearned() {
        dictionary()
        val trained = runBlocking { AppDatabase.getInstance(app).wordsDao().getAll() }.filter { it.text in listOf("cat", "dog") }
        DictionaryRepository.getInstance().trainingWords.value =
            trained.map { WordTrainingInfo(it) }.toMutableList()
        // Without arguments, the complete screen moves the trained words from learning (1) to
        // repeat (2).
        go(R.id.trainingCompleteFragment)
        await { words(2).takeIf { it.containsAll(listOf("cat", "dog")) } }

        activity.getNavController().popBackStack()
        // With isFromRepeat true, the same words move from 2 to 3, and repeatedWordsCount 3 is the
        // number the congratulation text shows.
        go(R.id.trainingCompleteFragment, Bundle().apply { putBoolean("isFromRepeat", true); putInt("repeatedWordsCount", 3) })
        await { words(3).takeIf { it.containsAll(listOf("cat", "dog")) } }
        val text = screen()!!.requireView().findViewById<TextView>(R.id.tvCongratulation).text.toString()
        assertEquals(app.getString(R.string.congratulation_repeat_complete, 3), text)
    }

    @Test
    fun repeatingAndTheLearnedList() {
        dictionary().binding.learnedWordsContainer.performClick()
        val learned = await { screen() as? WordsListFragment }
        val adapter = learned.binding.rvWords.adapter as WordsAdapter
        // The learned list shows the sample's four learned words.
        await { adapter.displayedWords.map { it.text }.sorted().takeIf { it == listOf("coffee", "juice", "symphony", "tea") } }
        // The list's button is hidden in this mode.
        assertEquals(View.GONE, learned.binding.button.visibility)
        activity.getNavController().popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        (screen() as DictionaryDashboardFragment).binding.repeatContainer.performClick()
        val repeating = await { screen() as? RepeatWordsFragment }
        // The four words to repeat are the sample's status 2 words.
        await { repeating.words.takeIf { it.size == 4 } }
        // Next past the last word opens the finish screen, whose Next lands on the dictionary dashboard
        repeat(4) { repeating.binding.nextButton.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val complete = await { screen() as? TrainingCompleteFragment }
        complete.requireView().findViewById<View>(R.id.btnNext).performClick()
        await { screen() as? DictionaryDashboardFragment }
        assertEquals(R.id.dictionaryDashboardFragment, activity.getNavController().currentDestination!!.id)
    }

    @Test
    fun aSingleWordToRepeatIsOfferedItsOwnTranslation() {
        // whale is the one word to repeat, and none is learned
        val dao = AppDatabase.getInstance(app).wordsDao()
        // Every word at status 2 or 3 except whale goes back to 1, which leaves whale alone at 2
        // and no word at 3.
        runBlocking { dao.updateAll(dao.getAll().filter { it.status >= 2 && it.text != "whale" }.onEach { it.status = 1 }) }
        dictionary()
        var loaded: Any? = null
        // the answer's place is drawn anew on each opening
        repeat(10) {
            // wordPairs is replaced on each load. Comparing by reference with the last value waits
            // for a fresh pair list that holds one word, the list built for this opening.
            loaded = await { DictionaryRepository.getInstance().wordPairs.value?.takeIf { it !== loaded && it.first.size == 1 } }
            await { screen() as? DictionaryDashboardFragment }.binding.repeatContainer.performClick()
            val repeating = await { screen() as? RepeatWordsFragment }
            val chips = (0 until repeating.binding.contentLayout.childCount).map { repeating.binding.contentLayout.getChildAt(it) }
            // With one word, exactly one chip is offered, and it carries that word's translation.
            assertEquals(listOf(repeating.words.single().translation), chips.filterIsInstance<Chip>().map { it.text.toString() })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Going back to the dashboard is what the next round's await needs to see a new pairs
            // value.
            activity.getNavController().popBackStack()
        }
    }

    @Test
    fun editingAWordAddsATranslationAndAnExampleAndSaves() {
        dictionary()
        go(R.id.wordsListFragment, Bundle().apply {
            putParcelable("category", CategoryItem(0, "animals", R.string.animals_title))
            putSerializable("mode", WordListMode.DEFAULT)
        })
        val rows = await { screen() as? WordsListFragment }.binding.rvWords
        // cat's position among the five rows, reused for the reads after the edit.
        val cat = (await { rows.adapter?.takeIf { it.itemCount == 5 } } as WordsAdapter).displayedWords.indexOfFirst { it.text == "cat" }
        /** Opens the editor from this status menu, adds the translation, saves and returns the stored one. */
        fun edit(menu: View, translation: String, example: (EditWordFragment) -> Unit = {}): String {
            menu.performClick()
            choose(R.string.edit)
            val edit = await { screen() as? EditWordFragment }
            edit.binding.etTranslation.setText(translation)
            // The translation field's end icon adds the typed text to the word's translations;
            // each added one goes in front of those already stored.
            edit.binding.tilTranslate.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
            example(edit)
            edit.binding.btnSave.performClick()
            // the write is awaited before the looper runs again: the editor's close cancels its scope
            repeat(1000) {
                // Polls the database directly, up to 1000 times 10 ms, and returns the stored
                // translation once it contains the new one.
                val saved = runBlocking { AppDatabase.getInstance(app).wordsDao().getAll() }.first { it.text == "cat" }.translation
                if (translation in saved) return saved
                Thread.sleep(10)
            }
            throw AssertionError("never saved")
        }
        assertEquals("котик, кошка", edit(rows.row(cat).findViewById(R.id.ivMore), "котик") {
            it.binding.etExample.setText("A cat purrs.")
            it.binding.ivAddExample.performClick()
            // Two example rows after one was added, so cat had one example before.
            assertEquals(2, it.binding.rvExamples.adapter!!.itemCount)
        })
        // the row and then the details page it was edited from show the new translation
        assertEquals("котик, кошка", rows.row(cat).findViewById<TextView>(R.id.tvTranslate).text.toString())
        rows.row(cat).performClick()
        val pager = await { screen() as? WordDetailsPagerFragment }
        val page = await { pager.childFragmentManager.fragments.filterIsInstance<WordDetailsFragment>().singleOrNull { it.isResumed } }
        // The second edit, made from the details page, puts котёнок in front of the two
        // translations already stored, and the page's text shows all three.
        assertEquals("котёнок, котик, кошка", edit(page.binding.ivMore, "котёнок"))
        assertEquals("котёнок, котик, кошка", page.binding.tvTranslate.text.toString())
    }
}
