/*
 * Each test starts from the Firestore data written in setUp: a config document and an explore
 * config naming one category with 11 A1 videos and 1 A2 video. It also writes twelve explore and
 * twelve exam videos that all share one two-line caption set, plus one imported subtitle document.
 * An anonymous user then starts the main screen. The helpers chain together: openTab selects the
 * movies tab, list turns its pager to a page, row scrolls until a title has loaded and returns its
 * view, and openFromList taps that row and returns the screen now on top. The screens call the
 * proxy player, which records each call as a string in calls for the asserts to read and clear.
 */
package com.ralrivan.engquiz.ui.movies

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dictionary.FilterInfoHolder
import app.dictionary.FreePronounceTracker
import app.movies.list.YouTubeMoviesFragment
import app.movies.ui.ExploreYouTubeListener
import app.movies.ui.MovieDetailsPlayerListener
import app.movies.ui.MoviePlayerListener
import app.movies.ui.MoviesAdapter
import app.movies.ui.PlayerInitListener
import app.subscription.listeners.SubscriptionDetailsSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.FilterInfo
import com.ralrivan.engquiz.ui.games.GamesTestSupport.idle
import com.ralrivan.engquiz.ui.games.GamesTestSupport.sounds
import com.ralrivan.engquiz.ui.games.GamesTestSupport.startMain
import com.ralrivan.engquiz.ui.watchlater.WatchLaterTabDialog
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.TimeZone

/**
 * The movies area from the app's start: the bottom navigation's movies tab, its lists, filter sheet,
 * import and watch-later dialogs, the players and the chunk editor, on Firestore data each test
 * writes through the stand-in. The YouTube player never gets ready under Robolectric, so a test
 * plays its part: a recording player is handed to the screen's own listeners.
 */
@RunWith(RobolectricTestRunner::class)
class MoviesJobsTest {
    /**
     * Gives each test fresh folders for documents and clip files, deleted after the test.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Declared as a getter, so the instance is fetched on each use, which comes after setUp has
     * set firestore.dir.
     */
    private val db get() = FirebaseFirestore.getInstance()
    /**
     * Each player call is stored as "name(args)". For example, seekTo with 1.0 becomes
     * "seekTo(1.0)".
     */
    private val calls = mutableListOf<String>()
    /**
     * A dynamic proxy implements every YouTubePlayer method by logging the call. Methods returning
     * an object or nothing get null back.
     */
    private val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YouTubePlayer::class.java)) { _, method, args ->
        calls.add("${method.name}(${args?.joinToString() ?: ""})")
        // A handler cannot return null for a primitive boolean, so true is given for those
        // methods.
        if (method.returnType == java.lang.Boolean.TYPE) true else null
    } as YouTubePlayer
    /**
     * Assigned in setUp before each test.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The folder where documents written through FirebaseFirestore are kept for this test.
        System.setProperty("firestore.dir", tmp.newFolder("firestore").path)
        db.document("conf/item").set(mapOf("isWvWorking" to false, "isGtWorking" to false, "wv" to "", "gt" to "http://localhost:9/t?sl=%s&tl=%s&q=%s",
            "sl" to "en", "wvPattern" to "", "gtPattern" to ""))
        // The two captions run from 1.0 to 3.0 s and from 3.0 to 6.5 s. The players put an empty
        // row before them, so they show as rows 1 and 2.
        val captions = mapOf("items" to listOf(
            mapOf("chunkId" to "1", "startTime" to 1.0, "endTime" to 3.0, "text" to "Good morning, my friend.", "translation" to ""),
            mapOf("chunkId" to "2", "startTime" to 3.0, "endTime" to 6.5, "text" to "I drink a glass of water.", "translation" to "")))
        // One category (pos 2) with 11 A1 videos and one A2 video: random ids 120000..120010 and 130000.
        db.document("exploreVideosConfig/config").set(mapOf("items" to listOf(mapOf("pos" to 2, "config" to mapOf("A1" to 11, "A2" to 1)))))
        // Twelve of each: a list shows 10 at first, so two are left for the next page the scroll
        // brings in.
        for (i in 0..11) {
            val level = if (i < 11) "A1" else "A2"
            val id = "explore-$i"
            db.document("exploreVideos/$id").set(mapOf("videoId" to id, "title" to "Explore $i", "youtube" to "yt-$i",
                "level" to level, "category" to "learning", "randomId" to if (i < 11) 120000 + i else 130000))
            db.document("exploreVideoChunks/$id").set(captions)
            // Exam videos carry no category or randomId and are listed on their own page.
            db.document("examVideos/exam-$i").set(mapOf("videoId" to "exam-$i", "title" to "Exam $i", "youtube" to "yt-e$i", "level" to "A1"))
            db.document("examVideoChunks/exam-$i").set(captions)
        }
        // The document id matches the video id in the link the import test types.
        db.document("youtubeSub/yt-import01").set(mapOf("videoId" to "yt-import01", "title" to "Imported",
            "data" to listOf(mapOf("start" to "0.0", "duration" to "2.0", "text" to "Hello and welcome."))))
        // Lets the queued writes finish before the app reads any of them.
        idle()
        FirebaseAuth.getInstance().signInAnonymously() // a free user, within the day's free uses
        // Started after the sign-in, so the app opens with that user.
        activity = startMain()
        // Lets MediaPlayer open sound files during the tests.
        sounds()
    }

    @After
    fun tearDown() {
        // Cleared so other test classes do not pick up these folders.
        System.clearProperty("firestore.dir")
        // Only the storage clip test sets this one, but clearing it unconditionally keeps the
        // other tests unaffected.
        System.clearProperty("storage.dir")
        // The tracker is a singleton shared by every test; this undoes the progress the
        // energy-sheet test sets.
        FreePronounceTracker.getInstance().updateProgress(0)
    }

    /** The nav host's top fragment: a dialog destination sits above the screen it opened from. */
    private fun currentFragment(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * Selects the movies tab in the bottom bar and returns the fragment now on top.
     */
    private fun openTab(): MoviesTabFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moviesTabFragment
        idle()
        return currentFragment(activity) as MoviesTabFragment
    }

    /**
     * The pager's page fragments are tagged "f" plus their item id, here the position. The idle
     * lets the page get created before the lookup.
     */
    private fun list(tab: MoviesTabFragment, page: Int): MoviesListFragment {
        tab.binding.pager.currentItem = page
        idle()
        return tab.childFragmentManager.findFragmentByTag("f$page") as MoviesListFragment
    }

    /**
     * Titles in adapter order. The !! fails if the page's view is not there.
     */
    private fun titles(list: MoviesListFragment) = (list.binding!!.rvVideos.adapter as MoviesAdapter).movies.map { it.title }

    /** Scrolls the list to its end, as a user does, until no more pages come. */
    private fun scrollToEnd(rv: RecyclerView) = repeat(3) { rv.scrollBy(0, 100000); idle() }

    /**
     * Returns the on-screen row for a title, loading further pages first.
     */
    private fun row(list: MoviesListFragment, title: String): View {
        val rv = list.binding!!.rvVideos
        scrollToEnd(rv) // the first page is a random sample: the video may come on the next
        // indexOf gives -1 for a title that never loaded, and the lookup below then fails at !!.
        val position = titles(list).indexOf(title)
        // Brings the position into view so a holder is bound for it.
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a video of the tab's page (0 explore, 1 exam) and gives back the screen it opens. */
    private fun openFromList(page: Int, title: String): Fragment {
        // The tab is opened afresh, then the page, then the row is tapped.
        row(list(openTab(), page), title).performClick()
        idle()
        return currentFragment(activity)
    }

    /** Presses the view at (x, y) by touch and lets go after heldMs, as a finger does. */
    private fun View.press(x: Float, y: Float, heldMs: Long) {
        // Both events share one down time, so they form one gesture.
        val down = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Moves the main looper clock by heldMs while the finger is down. With 1000 a long-press
        // timeout can fire; with 0 it cannot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldMs))
        // Lifted at the same point, so the gesture is a press, not a drag.
        dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Reads the ids field of the signed-in user's watchLater document. The idle lets the get task
     * finish before result is read.
     */
    private fun watchLaterIds() = db.document("watchLater/${FirebaseAuth.getInstance().currentUser!!.uid}").get()
        .also { idle() }.result.get("ids")

    /**
     * The explore page shows 10 videos first and all 12 after scrolling. Choosing A2 in the filter
     * sheet narrows it to the single A2 video. The exam page hides the filter icon and pages the
     * same way.
     */
    @Test
    fun theTabPagesAListOfRandomlySampledExploreVideosAndOneOfExamVideosAndTheFilterSheetNarrowsExplore() {
        val tab = openTab()
        assertEquals(2, tab.binding.tabLayout.tabCount)
        val explore = list(tab, 0)
        assertEquals(10, titles(explore).size)
        scrollToEnd(explore.binding!!.rvVideos)
        // Compared as sets, because the first page is a random sample in no fixed order.
        assertEquals((0..11).map { "Explore $it" }.toSet(), titles(explore).toSet())

        tab.binding.ivFilter.performClick()
        idle()
        assertTrue(tab.bottomSheetDialog.isShowing)
        tab.bottomSheetDialog.findViewById<Chip>(R.id.a2)!!.performClick()
        tab.bottomSheetDialog.findViewById<View>(R.id.btnApply)!!.performClick()
        idle()
        // The chosen level is held in the shared filter singleton, which the list reads.
        assertEquals("A2", FilterInfoHolder.getInstance().filterInfo.value!!.level.toString())
        assertEquals(listOf("Explore 11"), titles(explore))

        val exam = list(tab, 1)
        // INVISIBLE, not GONE: the icon keeps its space in the layout.
        assertEquals(View.INVISIBLE, tab.binding.ivFilter.visibility)
        assertEquals(10, titles(exam).size)
        scrollToEnd(exam.binding!!.rvVideos)
        assertEquals((0..11).map { "Exam $it" }.toSet(), titles(exam).toSet())
        // Puts the shared filter back, so later tests see every level.
        FilterInfoHolder.getInstance().filterInfo.value = FilterInfo()
    }

    /**
     * If 125 seconds were shown as a time of day in this zone, the half-hour offset would shift
     * the minutes. Reading 02:05 shows the value is shown as a length.
     */
    @Test
    fun aVideosLengthShowsInMinutesAndSecondsInAHalfHourTimeZone() {
        // The default zone is process-wide, so it is saved here and restored in finally.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")) // UTC+05:30
        try {
            // Overwrites explore-0 with the same fields plus a duration of 125.
            db.document("exploreVideos/explore-0").set(mapOf("videoId" to "explore-0", "title" to "Explore 0", "youtube" to "yt-0",
                "level" to "A1", "category" to "learning", "randomId" to 120000, "duration" to 125))
            idle()
            assertEquals("02:05", row(list(openTab(), 0), "Explore 0").findViewById<TextView>(R.id.tvTime).text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun whenTheExploreConfigCanNotBeReadTheListStopsLoadingAndSaysSo() {
        // Writes "{" as the config's stored JSON, so reading it fails to parse.
        File(System.getProperty("firestore.dir"), "exploreVideosConfig/config.json").writeText("{")
        val explore = list(openTab(), 0)
        assertEquals(View.GONE, explore.binding!!.progressBar.visibility)
        // The error text must be somewhere in the window once the progress bar is gone.
        assertTrue(activity.window.decorView.findViewsWithText(activity.getString(R.string.smth_went_worng)))
    }

    @Test
    fun aVideoGoesToWatchLaterFromTheListAndThePlayerAndShowsInTheWatchLaterDialog() {
        val tab = openTab()
        val explore = list(tab, 0)
        // ivMore on a row opens its popup menu.
        row(explore, "Explore 3").findViewById<View>(R.id.ivMore).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(listOf(activity.getString(R.string.add_to_watch_later), activity.getString(R.string.movie_details_play)),
            listOf(menu.getItem(0).title.toString(), menu.getItem(1).title.toString()))
        // Runs the item's action as a tap on it would.
        menu.performIdentifierAction(R.id.item_add_watch_later, 0)
        idle()
        assertEquals(listOf("explore-3"), watchLaterIds()) // the user's first save
        row(explore, "Explore 3").findViewById<View>(R.id.ivMore).performClick()
        // Once the video is saved, the same first slot offers removal.
        assertEquals(activity.getString(R.string.remove_from_watch_later), ShadowPopupMenu.getLatestPopupMenu().menu.getItem(0).title.toString())

        tab.binding.ivWatchLater.performClick()
        idle()
        val dialog = currentFragment(activity) as WatchLaterTabDialog
        // Page f0 of the dialog's own pager lists the videos saved in the app.
        val fromApp = dialog.childFragmentManager.findFragmentByTag("f0") as YouTubeMoviesFragment
        assertEquals(listOf("Explore 3"), (fromApp.binding.rvVideos.adapter as MoviesAdapter).movies.map { it.title })
        fromApp.binding.rvVideos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivMore).performClick()
        val savedMenu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(activity.getString(R.string.remove_from_watch_later), savedMenu.getItem(0).title.toString())
        // The same item id toggles, so on a saved video it removes it.
        savedMenu.performIdentifierAction(R.id.item_add_watch_later, 0)
        idle()
        assertEquals(emptyList<String>(), watchLaterIds())
        // The removal notice is shown inside the saved list's view.
        assertTrue(fromApp.binding.root.findViewsWithText(activity.getString(R.string.removed_from_watch_later)))
        dialog.dismiss()
        idle()

        // A tap on the row opens the explore player as a dialog destination above the tab.
        row(explore, "Explore 5").performClick()
        idle()
        val player = currentFragment(activity) as ExploreMovieDetailsDialog
        player.binding.btnWatchLater.performClick()
        idle()
        assertEquals(listOf("explore-5"), watchLaterIds())
        // Saving from the player confirms with a toast.
        assertEquals(activity.getString(R.string.added_to_watch_later), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pastTheDaysFreeUsesAVideoTapShowsTheEnergySheetInsteadOfTheVideo() {
        val explore = list(openTab(), 0)
        // Set after the list opens, so only the tap is affected; tearDown puts it back to 0.
        FreePronounceTracker.getInstance().updateProgress(50)
        row(explore, "Explore 2").performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(SubscriptionDetailsSheet::class.java.name) as SubscriptionDetailsSheet
        // The sheet offers the ads option, and the tab stays the top screen.
        assertTrue(sheet.binding.btnShowAds.isVisible)
        assertTrue(currentFragment(activity) is MoviesTabFragment)
    }

    @Test
    fun theExplorePlayerFollowsTheVideoTimeSeeksOnATappedLineTranslatesAHeldOneAndRepeatsTheCaptionWhenAsked() {
        val dialog = openFromList(0, "Explore 2") as ExploreMovieDetailsDialog
        assertEquals("yt-2", dialog.args.youtubeId)
        // Hands the recording proxy to the screen's own ready listener, as a ready player would.
        PlayerInitListener(dialog).onReady(player)
        val listener = ExploreYouTubeListener(dialog)
        // Row 0 is the empty line the player puts before the captions.
        listener.onCurrentSecond(player, 2.0f)
        assertEquals(1, dialog.currentCaptionIndex)
        listener.onCurrentSecond(player, 3.5f)
        assertEquals(2, dialog.currentCaptionIndex)

        // Lets the caption list lay out its rows before a holder is looked up.
        idle()
        val row = dialog.binding.captions.findViewHolderForAdapterPosition(1)!!.itemView
        val caption = row.findViewById<TextView>(R.id.tvCaption)
        // A press with no hold at the blank end of the line hits no word and seeks to the
        // caption's start, 1.0.
        caption.press(caption.width - 1f, caption.height - 1f, 0) // the blank end of the line
        assertTrue(calls.contains("seekTo(1.0)"))
        calls.clear()
        // The text put in the cache under this line is what the held line then shows as its
        // translation.
        dialog.stringCache["Good morning, my friend."] = "Buenos días, amigo."
        caption.press(1f, 1f, 1000) // held on its first word: the line translates, the word stays untapped
        assertEquals("Buenos días, amigo.", row.findViewById<TextView>(R.id.tvTranslate).text.toString())
        // No player call at all: the hold neither seeks nor pauses.
        assertEquals(emptyList<String>(), calls)
        // With caption 1 chosen and replay on, the next tick past its end at 3.5 s seeks back to
        // 1.0, and the index stays 1.
        dialog.currentCaptionIndex = 1
        dialog.binding.btnReplay.performClick()
        listener.onCurrentSecond(player, 3.5f)
        assertEquals(1, dialog.currentCaptionIndex)
        assertTrue(calls.contains("seekTo(1.0)"))
    }

    /**
     * In mode 1 the exam hides one word of the first caption, "morning", and offers chips. A wrong
     * chip adds one error. The right chip adds one correct answer and fills the blank.
     */
    @Test
    fun anExamClipFromTheExamListCountsAnAnswerRightOnlyForTheHiddenWord() {
        val exam = openFromList(1, "Exam 4") as ExamMovieDetailsFragment
        assertTrue(exam.binding.youtubePlayer.isVisible) // a YouTube clip plays in the YouTube player
        // Puts the exam in its started state directly rather than through its start button.
        exam.examStarted = true
        exam.modeIndex = 1
        exam.setupExam()
        assertEquals("morning", exam.getAnswer())
        // The blank has seven underscores, one per letter of "morning".
        assertEquals("Good _______, my friend.", exam.binding.tvText.text.toString())
        val chips = (0 until exam.binding.chipGroup.childCount).map { exam.binding.chipGroup.getChildAt(it) as Chip }

        chips.first { it.text != "morning" }.performClick()
        assertEquals(1, exam.wrongCount)
        assertEquals(0, exam.correctCount)
        chips.first { it.text == "morning" }.performClick()
        assertEquals(1, exam.correctCount)
        assertEquals("Good morning, my friend.", exam.binding.tvText.text.toString())
    }

    @Test
    fun theExamKeyboardHasTheHiddenWordsLettersAndTakesItsFirstLetter() {
        val exam = openFromList(1, "Exam 4") as ExamMovieDetailsFragment
        exam.binding.tvTakeExam.performClick()
        exam.binding.btnPlayMode.performClick() // from chips to the keyboard
        assertTrue(exam.binding.keyboard.isVisible)
        // All keys of the three keyboard rows, in row order.
        val keys = with(exam.binding.keyboard) { (firstLine.children + secondLine.children + thirdLine.children).map { it as TextView }.toList() }
        // Only the hidden word's letters stay enabled: m, o, r, n, i, g.
        assertEquals("morning".map { it.toString() }.toSet(), keys.filter { it.isEnabled }.map { it.text.toString() }.toSet())
        // "o" is in the word but is not its first letter, so it counts as wrong; "m" is the first
        // letter and counts as right.
        keys.first { it.text == "o" }.performClick()
        assertEquals(1, exam.wrongCount)
        keys.first { it.text == "m" }.performClick()
        assertEquals(1, exam.correctCount)
        // After the right letter no key is left enabled.
        assertTrue(keys.none { it.isEnabled }) // the word is guessed: no key types on
    }

    @Test
    fun leavingAnExamThatPlaysAStorageClipStopsItsEndCheck() {
        // Only this test needs clip files, so it sets storage.dir here; tearDown clears it.
        val storage = tmp.newFolder("storage")
        System.setProperty("storage.dir", storage.path)
        File(storage, "collections/Clip.mp4").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64))
        // The youtube field is empty, so the exam plays the file from storage instead of a YouTube
        // video.
        db.document("examVideos/clip").set(mapOf("videoId" to "clip", "title" to "Clip", "youtube" to "", "level" to "A1"))
        // Copies exam-1's caption document, so the clip has the same two lines.
        db.document("examVideoChunks/clip").set(db.document("examVideoChunks/exam-1").get().also { idle() }.result.data!!)
        idle()
        val exam = openFromList(1, "Clip") as ExamMovieDetailsFragment
        idle()
        // The storage clip is loaded into the video view's player.
        assertTrue(exam.binding.vv.player != null)
        activity.getNavController().navigateUp()
        // Runs a second of posted work after leaving, so any pending end check has its chance to
        // fire. The tab must still be on top afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(currentFragment(activity) is MoviesTabFragment)
    }

    @Test
    fun theImportDialogOpensAYouTubeLinkInThePlayerAndRejectsAnyOtherText() {
        val tab = openTab()
        // Opens the add dialog, types the text into its field and presses OK.
        fun import(text: String) {
            tab.binding.ivAdd.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.et)!!.setText(text)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        import("not a link")
        val snackbarText = activity.getString(R.string.not_valid_youtube_url)
        // A snackbar with the invalid-link message appears, and nothing opens.
        assertTrue(tab.binding.root.rootView.findViewsWithText(snackbarText))

        import("https://youtu.be/yt-import01")
        // The player is found by its tag in the activity's own fragment manager.
        val player = activity.supportFragmentManager.findFragmentByTag("ExploreMovieDetailsDialog") as ExploreMovieDetailsDialog
        assertEquals("yt-import01", player.args.youtubeId)
        // Row 1 holds the first subtitle, because row 0 is the empty line the player puts first.
        assertEquals("Hello and welcome.", player.movieDetails.items[1].text)
    }

    @Test
    fun theChunkEditorLoopsTheChunkSavesTheTimesItsButtonsSetAndRemovesItWithEmptyTimeFields() {
        // Opens the chunk editor directly with the exam video's id as an argument.
        activity.getNavController().navigate(R.id.movieDetailsFragment, bundleOf("id" to "exam-1", "youtubeId" to "yt"))
        idle()
        val editor = currentFragment(activity) as MovieDetailsFragment
        // On ready the editor fills start with chunk 1's start, 1.0, and cues the video at that
        // second.
        MovieDetailsPlayerListener(editor).onReady(player)
        assertEquals("1.0", editor.binding.etStart.text.toString())
        assertTrue(calls.contains("cueVideo(yt, 1.0)"))

        // Start plus gives 1.0 + 0.1 = 1.1. End minus gives 3.0 - 0.1 = 2.9, which is checked
        // after saving.
        editor.binding.startPlus.performClick()
        editor.binding.endMinus.performClick()
        assertEquals(1.1f, editor.binding.etStart.text.toString().toFloat(), 0.001f)
        // At 3.0 s the playback has passed the chunk's end, now 2.9, so the player seeks back to
        // its start.
        MoviePlayerListener(editor).onCurrentSecond(player, 3.0f)
        assertTrue(calls.contains("seekTo(${editor.binding.etStart.text})"))

        // Saves the chunk's new times to collectionTestChunks/exam-1/items/1.
        editor.binding.btnReloadAndCheck.performClick()
        idle()
        val saved = db.document("collectionTestChunks/exam-1/items/1").get().also { idle() }.result
        assertEquals(1.1, saved.getDouble("startTime")!!, 0.001)
        assertEquals(2.9, saved.getDouble("endTime")!!, 0.001)

        // Emptied time fields: the tick, Apply and the +/- buttons do nothing, and Remove still deletes the chunk.
        editor.binding.etStart.setText("")
        editor.binding.etEnd.setText("")
        calls.clear()
        // With both fields empty, a tick past the end makes no player call.
        MoviePlayerListener(editor).onCurrentSecond(player, 5.0f)
        with(editor.binding) { listOf(btnApplyNewTime, startPlus, startMinus, endPlus, endMinus).forEach { it.performClick() } }
        assertEquals(emptyList<String>(), calls)
        // Neither field was refilled by the buttons.
        assertEquals("", "${editor.binding.etStart.text}${editor.binding.etEnd.text}")
        // A long press asks for confirmation, and its positive button deletes the chunk document.
        editor.binding.btnReloadAndCheck.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(db.document("collectionTestChunks/exam-1/items/1").get().also { idle() }.result.exists())
    }

    /**
     * An overload on View that returns true when any TextView in this view's subtree shows the
     * given text.
     */
    private fun View.findViewsWithText(text: String): Boolean {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.any { it is TextView }
    }
}
