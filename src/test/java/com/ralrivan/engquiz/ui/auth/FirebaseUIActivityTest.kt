/*
 * Launches the sign-in activity under Robolectric and checks where it sends the user next. Before
 * each test, a temporary directory is set as the firestore.dir system property, and the first test
 * reads the saved user document from it as a JSON file. The launch helper builds the activity with
 * a given intent, drains the main looper and returns the next activity the application was asked
 * to start.
 */
package com.ralrivan.engquiz.ui.auth

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.ui.onboarding.OnboardingActivity
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class FirebaseUIActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val firestore = Files.createTempDirectory("firestore").toFile()

    @Before
    fun setUp() {
        System.setProperty("firestore.dir", firestore.path)
    }

    private fun launch(intent: Intent = Intent(app, FirebaseUIActivity::class.java)): Intent {
        Robolectric.buildActivity(FirebaseUIActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric removes the intent it returns here from its queue, so the second launch in a
        // test sees only the activity it started itself.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstRunSignsInSavesTheNewUserAndOpensOnboarding() {
        assertEquals(OnboardingActivity::class.java.name, launch().component!!.className)

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val user = File(firestore, "users/$uid.json").readText()
        // The stored nickname is letters followed by digits; the regex keeps only the letters,
        // which must equal a line of the nicknames_unique asset once that line's spaces are
        // removed.
        val nickname = Regex("\"nickname\"\\s*:\\s*\"([A-Za-z]+)\\d+\"").find(user)!!.groupValues[1]
        val nicknames = app.assets.open("nicknames_unique").bufferedReader().readLines().map { it.replace(" ", "") }
        assertTrue(nickname in nicknames)
    }

    @Test
    fun laterRunsGoToTheLanguageChoiceOrWithADictionaryToMainPassingTheSharedLink() {
        // With firstRunV3 false and no database file yet, the launch goes to the language choice.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("firstRunV3", false).commit()
        assertEquals(SwitchLangActivity::class.java.name, launch().component!!.className)

        // An empty file at Room's database path is enough for the next launch to go to
        // MainActivity, and the shared text is passed on there as the "link" extra.
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
        val shared = Intent(Intent.ACTION_SEND).setClass(app, FirebaseUIActivity::class.java)
            .putExtra(Intent.EXTRA_TEXT, "https://youtu.be/abcdefghijk")
        val next = launch(shared)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("https://youtu.be/abcdefghijk", next.getStringExtra("link"))
    }
}
