/*
 * Opens the leaderboards screen from the settings tab of a real MainActivity and checks its weekly
 * and all-time lists, fed from Firestore documents the test writes under a temp folder. setUp
 * creates the database file, points firestore.dir and storage.dir at temp folders and writes a 4x4
 * PNG as avatar 0. tearDown closes the activity and clears both properties. row() writes one
 * ranking entry, openLeaderboards() walks from settings to the screen, and rowIsMarked() binds a
 * row on its own to read its highlight colour.
 */
package com.ralrivan.engquiz.ui.leaderboard

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.ui.leaderboard.LeaderboardsAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem
import com.ralrivan.engquiz.ui.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class LeaderboardsFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * The application context, used for the database path and for colour and string lookups in the
     * asserts.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        // Creates an empty database file before any activity starts, the same step
        // GamesTestSupport.startMain takes before launching the main screen.
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
        // Documents go under the temp root itself, so the storage folder made next sits inside it.
        System.setProperty("firestore.dir", tmp.root.path)
        val storage = tmp.newFolder("storage")
        System.setProperty("storage.dir", storage.path)
        // row() gives every entry "0" as its last field, and this file is the avatar the own
        // header then shows.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", File(storage, "userImages/0.png").apply { parentFile!!.mkdirs() })
    }

    /**
     * Kept so tearDown can close the activity that openLeaderboards started; it stays null in a
     * test that never opens one.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The ?. chain does nothing when no activity was started, and otherwise takes the activity
        // down through pause, stop and destroy in order.
        controller?.pause()?.stop()?.destroy()
        // Cleared so later test classes do not read these temp folders.
        System.clearProperty("firestore.dir")
        System.clearProperty("storage.dir")
    }

    @Test
    fun bothListsGoByPointsAndTheOwnRowAndPlaceAreShownOnEachTab() {
        // Anonymous sign-in yields a uid, and that uid is the document id of the own weekly row.
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Weekly points of 250, 100 and 40 put the own row second. The history rows are written
        // 640 first, then 900, so the later assert shows sorting by points and not by write order.
        row("WEEKLY", "a", 250, "Alice"); row("WEEKLY", uid, 100, "Me"); row("WEEKLY", "b", 40, "Bob")
        row("HISTORY", "b", 640, "Bob"); row("HISTORY", "a", 900, "Alice")

        val fragment = openLeaderboards()
        val binding = fragment.binding
        val weekly = binding.rvWeeklyLeaderboard.adapter as LeaderboardsAdapter
        assertEquals(listOf("Alice", "Me", "Bob"), weekly.items.map { it.userName })
        // The header shows the own row's points with a " pts" suffix.
        assertEquals("${weekly.items[1].points} pts", binding.tvUserPoint.text.toString())
        // Place 2 follows from the order 250 > 100 > 40.
        assertEquals("2", binding.tvUserPlace.text.toString())
        assertTrue(showsStoredImage(binding.ivUserImage)) // the own avatar, Storage userImages/0.png
        // Only index 1, the own row, gets the highlight colour.
        assertEquals(listOf(false, true, false), (0..2).map { rowIsMarked(binding.rvWeeklyLeaderboard.adapter as LeaderboardsAdapter, it, fragment) })

        fragment.requireView().findViewById<View>(R.id.btnHistory).performClick()
        idle()
        val history = binding.rvHistoryLeaderboard.adapter as LeaderboardsAdapter
        assertEquals(View.VISIBLE, binding.rvHistoryLeaderboard.visibility)
        assertEquals(listOf("Alice", "Bob"), history.items.map { it.userName })
        // The own uid has no all-time row, so the header's points text is empty on this tab.
        assertEquals("", binding.tvUserPoint.text.toString())

        fragment.requireView().findViewById<View>(R.id.btnWeekly).performClick()
        idle()
        assertEquals(View.VISIBLE, binding.rvWeeklyLeaderboard.visibility)
        assertEquals("2", binding.tvUserPlace.text.toString())
        // Switching tabs back and forth leaves both adapters at their sizes, 3 and 2, so no
        // entries are duplicated.
        assertEquals(3, weekly.items.size)
        assertEquals(2, history.items.size)

        binding.ivSettings.performClick()
        idle()
        // The settings icon opens a dialog whose message must be the explanation string.
        val info = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(app.getString(R.string.leaderboards_explanation), info)
    }

    @Test
    fun anEmptyWeeklyTabLoadsAgainWhenChosenAndTheAllTimeListStays() {
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
        row("HISTORY", "a", 900, "Alice")
        val fragment = openLeaderboards()
        val weekly = fragment.binding.rvWeeklyLeaderboard.adapter as LeaderboardsAdapter
        val history = fragment.binding.rvHistoryLeaderboard.adapter as LeaderboardsAdapter
        assertEquals(0, weekly.items.size)
        fragment.requireView().findViewById<View>(R.id.btnHistory).performClick()
        idle()
        // Written while the history tab is showing, so only the reload on switching back can bring
        // it into the weekly list.
        row("WEEKLY", "b", 40, "Bob")
        fragment.requireView().findViewById<View>(R.id.btnWeekly).performClick()
        idle()
        assertEquals(listOf("Bob"), weekly.items.map { it.userName })
        assertEquals(listOf("Alice"), history.items.map { it.userName })
    }

    /**
     * Writes one LeaderboardItem at leaderboards/<period>/items/<id>, then idles so the write
     * lands before the next step reads it.
     */
    private fun row(period: String, id: String, points: Long, name: String) {
        FirebaseFirestore.getInstance().collection("leaderboards/$period/items").document(id)
            .set(LeaderboardItem(id, points, name, "0"))
        idle()
    }

    private fun rowIsMarked(adapter: LeaderboardsAdapter, position: Int, fragment: LeaderboardsFragment): Boolean {
        // Creates and binds a fresh holder, so the check works for rows the RecyclerView has not
        // laid out. View type 0 is used for every row.
        val holder = adapter.createViewHolder(fragment.binding.rvWeeklyLeaderboard, 0)
        adapter.bindViewHolder(holder, position)
        // The cast throws if the row background is anything other than a ColorDrawable.
        return (holder.itemView.background as ColorDrawable).color == ContextCompat.getColor(app, R.color.lightSelectedColor)
    }

    private fun openLeaderboards(): LeaderboardsFragment {
        // also() keeps the controller for tearDown before get() hands back the activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settingsFragment
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).binding.leaderboardsContainer.performClick()
        idle()
        // single() fails if the host holds no leaderboards fragment or more than one.
        return host.childFragmentManager.fragments.filterIsInstance<LeaderboardsFragment>().single()
    }

    /**
     * The image finishes loading outside the main looper. This polls up to 100 times, sleeping 50
     * ms after each miss, and returns true at the first bitmap seen.
     */
    private fun showsStoredImage(view: ImageView): Boolean = (0 until 100).any {
        idle()
        // A crossfade wraps the image in a TransitionDrawable, and its last layer is the image
        // faded in.
        val shown = view.drawable.let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it }
        (shown is BitmapDrawable).also { loaded -> if (!loaded) Thread.sleep(50) }
    }

    /**
     * Runs every task posted to the main looper so far.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
