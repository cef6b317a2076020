package com.ralrivan.engquiz.ui.games

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.firestore.Video
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** Test data of the games area: stand-in folders, one clip per complexity, a started MainActivity. */
object GamesTestSupport {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets MediaPlayer open the win and error sounds. */
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }

    /** Points the Firestore and Storage stand-ins at temp folders and puts one clip a complexity there ("the cat and the dog"; the long one "the cat saw the dog and the bird"). */
    fun clipData(tmp: TemporaryFolder) {
        System.setProperty("firestore.dir", tmp.newFolder("firestore").path)
        val storage = tmp.newFolder("storage")
        System.setProperty("storage.dir", storage.path)
        val db = FirebaseFirestore.getInstance()
        for (key in listOf("short", "middle", "long")) {
            val text = if (key == "long") "The cat saw the dog and the bird." else "The cat and the dog."
            val words = text.lowercase().trimEnd('.').split(" ")
            db.document("allChunks/$key").set(mapOf("count" to 1L))
            db.collection("allChunks/$key/items").document("v$key").set(
                Video(id = "v$key", text = text, clearedText = words.joinToString(" "),
                    timestamp = 0, words = words, firstLetters = words.map { it.take(1) }))
            File(storage, "wordExamples/new/v$key.mp4").apply { parentFile!!.mkdirs() }.writeText("clip")
        }
        idle()
        sounds()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Starts the main screen as the app does once a dictionary is there. */
    fun startMain(): MainActivity {
        AppDatabase.getInstance(context).destroyInstance() // one an earlier test left open
        context.getDatabasePath("database-name").apply { parentFile!!.mkdirs() }.createNewFile()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** Opens the games tab and taps one of its buttons. */
    fun openGame(activity: MainActivity, button: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.gamesDashboardFragment
        idle()
        activity.findViewById<View>(button).performClick()
        idle()
    }

    fun navController(activity: MainActivity) = Navigation.findNavController(activity, R.id.nav_host_fragment)

    fun currentFragment(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
}
