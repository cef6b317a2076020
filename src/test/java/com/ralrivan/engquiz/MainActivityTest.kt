/*
 * Robolectric tests of MainActivity. launch builds the activity with an optional "link" extra,
 * keeps its controller and idles the main looper. tearDown ends every launched activity, destroys
 * the AppDatabase instance and clears the shared pronunciation progress. The tests cover the
 * dashboard start destination and bottom bar, routing of a shared link, restoring a purchase at
 * start, a word lookup past the free limit, and the choice of the next training screen.
 */
package com.ralrivan.engquiz

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.dictionary.BillingState
import app.dictionary.FreePronounceTracker
import app.dictionary.actions.WordTranslateDialog
import app.subscription.listeners.SubscriptionDetailsSheet
import com.android.billingclient.api.BillingClient
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.TrainType
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo
import com.ralrivan.engquiz.ui.dashboard.DashboardFragment
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
        resetViewModelFactory()
    }

    /**
     * Every controller is kept, so tearDown can take each launched activity through pause, stop
     * and destroy.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        launched.forEach { it.pause().stop().destroy() }
        AppDatabase.getInstance(app).destroyInstance()
        // The progress value is shared; clearing it keeps the 50 set by the free-limit test out of
        // later tests.
        FreePronounceTracker.getInstance().progressPercent.value = null
    }

    /**
     * With no link, the "link" extra is still put, with a null value.
     */
    private fun launch(link: String? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("link", link))
            .setup().also { launched += it; shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theShellShowsTheDashboardAndTheBottomBarReachesDestinationsAndScreensAreLogged() {
        val activity = launch().get()
        val navController = activity.getNavController()
        assertEquals(R.id.dashboardFragment, navController.currentDestination!!.id)
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(dashboard is DashboardFragment)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // findNode returns null for an id that is not in the graph, so every bottom bar item must
        // have a matching destination.
        for (i in 0 until bar.menu.size()) assertNotNull(navController.graph.findNode(bar.menu.getItem(i).itemId))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingContainer).visibility)
        // ShadowLog records android.util.Log calls, so a FirebaseAnalytics message naming
        // MainActivity shows the screen was logged.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "MainActivity" in it.msg })
    }

    @Test
    fun aSharedYoutubeLinkOpensTheMovieDetailsAndAnyOtherTheSiteViewer() {
        // The path after youtu.be/ is expected to become the youtubeId argument, with isYoutube
        // set.
        val controller = launch("https://youtu.be/abcdefghijk")
        val movie = dialog(controller.get(), ExploreMovieDetailsDialog::class.java.simpleName)
        assertTrue(movie is ExploreMovieDetailsDialog)
        assertEquals("abcdefghijk", movie.requireArguments().getString("youtubeId"))
        assertTrue(movie.requireArguments().getBoolean("isYoutube"))

        // newIntent delivers the second link to the running activity, so links that arrive after
        // start are routed too.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("link", "https://example.org/page"))
        shadowOf(Looper.getMainLooper()).idle()
        val site = dialog(controller.get(), SiteViewerDialog::class.java.simpleName)
        assertTrue(site is SiteViewerDialog)
        assertEquals("https://example.org/page", site.requireArguments().getString("link"))
    }

    @Test
    fun aPurchaseMadeEarlierRestoresPremiumAtStart() {
        // The purchase is recorded before launch, so the billing check at start finds it.
        BillingClient.recordPurchaseForTest("month_sub", true)
        launch()
        assertEquals(true, BillingState.getInstance().isPremium.value)
        // BillingState is shared, so premium is reset for the tests that follow.
        BillingState.getInstance().isPremium.value = false
    }

    @Test
    fun pastTheFreeLimitAWordLookupShowsTheEnergySheetInstead() {
        val activity = launch().get()
        // Progress is set to 50, the same count the pronunciation test uses as past the daily free
        // uses.
        FreePronounceTracker.getInstance().updateProgress(50)
        activity.showWordDetails("cat")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = dialog(activity, SubscriptionDetailsSheet::class.java.name) as SubscriptionDetailsSheet
        // A visible ads button means the sheet offers an ad in place of the lookup.
        assertEquals(View.VISIBLE, sheet.binding.btnShowAds.visibility)
        // No WordTranslateDialog shows that the lookup itself did not open.
        assertNull(activity.supportFragmentManager.findFragmentByTag(WordTranslateDialog::class.java.name))
    }

    @Test
    fun trainingGoesOnToTheNextTypeInOrderThatStillHasUnlearnedWords() {
        val activity = launch().get()
        // Only MATCH is still false, so from ENG_TR training must go to the MATCH screen. Once
        // MATCH is set true, no type is left and training ends on the completion screen.
        val word = WordTrainingInfo(WordDbItem(text = "cat"), mutableMapOf(TrainType.ENG_TR to true, TrainType.TR_ENG to true, TrainType.MATCH to false, TrainType.KEYBOARD to true))
        activity.navigateToTraining(TrainType.ENG_TR, listOf(word))
        assertEquals(R.id.matchTrainingFragment, activity.getNavController().currentDestination!!.id)
        word.status[TrainType.MATCH] = true
        activity.navigateToTraining(TrainType.MATCH, listOf(word))
        assertEquals(R.id.trainingCompleteFragment, activity.getNavController().currentDestination!!.id)
    }

    /**
     * The cast throws if no fragment has the tag, which fails the test.
     */
    private fun dialog(activity: MainActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
}
