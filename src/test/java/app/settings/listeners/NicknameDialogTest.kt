/*
 * Robolectric test of the nickname dialog reached through the real MainActivity. The test signs in
 * anonymously, seeds a user and a nickname document, and moves the bottom bar to settings before
 * tapping the nickname row. It then asks for a generated name, picks the first avatar, taps Apply
 * and reads back the user document and the weekly leaderboard item. setUp creates an empty file at
 * the database path, points firestore.dir at a temporary folder and reports Wi-Fi on the active
 * network. Each Firestore call's task completes only after the main looper is idled.
 */
package app.settings.listeners

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.NicknameItem
import com.ralrivan.engquiz.data.model.firestore.User
import com.ralrivan.engquiz.ui.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NicknameDialogTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
        System.setProperty("firestore.dir", tmp.root.path)
        // Giving the active network a Wi-Fi transport means code that reads NetworkCapabilities
        // sees the device as connected.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
    }

    @After
    fun tearDown() {
        // The safe calls skip teardown when a test failed before an activity was built.
        controller?.pause()?.stop()?.destroy()
        // Clearing the property keeps this test's temporary folder from being used by later tests
        // in the same JVM.
        System.clearProperty("firestore.dir")
    }

    @Test
    fun aNewNicknameAndAvatarAreSavedToTheUserAndTheWeeklyBoard() {
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
        // The !! fails here if the anonymous sign-in had not completed during the idle.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val firestore = FirebaseFirestore.getInstance()
        // "OldName" is what the dialog must show at first, which proves it loaded the user; imgId
        // "5" is the value the avatar tap later replaces.
        firestore.collection("users").document(uid).set(User(uid, "user$uid", nickname = "OldName", imgId = "5"))
        // The generated name is expected to be this title with the space removed and digits
        // appended, for example "BraveOwl" plus a number.
        firestore.collection("nicknames").document("n2").set(NicknameItem("n2", "Brave Owl", 1494))
        idle()

        val dialog = openNicknameDialog()
        assertEquals("OldName", dialog.binding.nicknameText.text.toString())
        dialog.binding.tvChooseImageAndTitle.performClick()
        idle()
        assertTrue(dialog.binding.nicknameText.text.matches(Regex("BraveOwl\\d+")))

        // The list is not laid out in this test, so the first item's holder is created and bound
        // by hand; clicking it sets dialog.user's imgId, which is then read as the expected
        // avatar.
        val images = dialog.binding.rvImage.adapter as UserImageAdapter
        val holder = images.createViewHolder(dialog.binding.rvImage, 0)
        images.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        val avatar = dialog.user!!.imgId

        dialog.binding.btnApply.performClick()
        idle()
        val saved = document("users/$uid")
        assertEquals(dialog.binding.nicknameText.text.toString(), saved.getString("nickname"))
        assertEquals(avatar, saved.getString("imgId"))
        // The weekly board item is keyed by the same uid and must carry the saved nickname as
        // userName.
        assertEquals(saved.getString("nickname"), document("leaderboards/WEEKLY/items/$uid").getString("userName"))
        // isAdded false shows that Apply also dismissed the dialog.
        assertFalse(dialog.isAdded)
    }

    /**
     * Task.result throws if the task has not finished, so the looper is idled between get() and
     * reading it.
     */
    private fun document(path: String): DocumentSnapshot {
        val task = FirebaseFirestore.getInstance().document(path).get()
        idle()
        return task.result
    }

    private fun openNicknameDialog(): NicknameDialog {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settingsFragment
        idle()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SettingsFragment
        settings.binding.nicknameContainer.performClick()
        idle()
        // The dialog is looked up by its class name used as the tag; the cast fails if it was not
        // shown.
        return settings.childFragmentManager.findFragmentByTag(NicknameDialog::class.java.name) as NicknameDialog
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
