/*
 * Robolectric tests of SwitchLangActivity's language choice. Each test points the storage.dir
 * property at its own temporary folder, picks the Afrikaans row, presses Next, and then polls the
 * main looper until a result shows. The content of that folder's dictionary/db_af.zip is what
 * differs between tests. The sample archive is expected to lead to MainActivity, with the database
 * file and the af locale saved. An archive holding an unexpected database, or no archive at all,
 * is expected to leave the error on screen with the choice still open. The database singleton and
 * the view-model factory are reset around each test, so they bind to that test's Application.
 */
package com.ralrivan.engquiz.ui.switchlang

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.ralrivan.engquiz.resetViewModelFactory
import androidx.test.core.app.ApplicationProvider
import app.dictionary.SettingsStore
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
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
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class SwitchLangActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Each test gets a new folder, since JUnit 4 builds a new instance of the class for each test
     * method; nothing here deletes the folder afterwards.
     */
    private val storage = Files.createTempDirectory("storage").toFile()

    @Before
    fun setUp() {
        // This is set before chooseAfrikaans builds the activity. The property stays set in this
        // JVM until the next setUp overwrites it.
        System.setProperty("storage.dir", storage.path)
        // the database singleton keeps the first Application it saw, as the view-model factory does
        AppDatabase.getInstance(app).destroyInstance()
        resetViewModelFactory()
    }

    @After
    fun closeTheDatabase() = AppDatabase.getInstance(app).destroyInstance()

    private fun chooseAfrikaans(): SwitchLangActivity {
        val activity = Robolectric.buildActivity(SwitchLangActivity::class.java).setup().get()
        (views(activity, "Afrikaans").first().parent as View).performClick()
        activity.findViewById<View>(R.id.btnNext).performClick()
        return activity
    }

    /**
     * Collects every view under the window whose text contains the given text; an empty list means
     * no such text is on screen.
     */
    private fun views(activity: SwitchLangActivity, text: String) =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /**
     * Polls up to 100 times, running pending main-looper tasks and then sleeping 50 ms, so
     * background work gets about 5 seconds to post its result. On timeout it returns quietly, and
     * the caller's assertion then fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theChosenDictionaryIsDownloadedAndOpenedThenMainFollows() {
        // The path is relative to the working directory, and the sample archive must already exist
        // there, or copyTo throws. copyTo creates the missing dictionary folder under storage.
        File("target/sample/storage/dictionary/db_af.zip").copyTo(File(storage, "dictionary/db_af.zip"))
        chooseAfrikaans()
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the first non-null
        // answer is kept in next instead of being asked for again.
        idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }

        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(app.getDatabasePath("database-name").exists())
        assertEquals("af", SettingsStore().loadSettings(app).locale)
    }

    @Test
    fun aDownloadedDictionaryOfAnotherSchemaShowsTheErrorAndTheChoiceStaysOpen() {
        val file = File(storage, "db_af")
        // The database has a WordDbItem table with a single id column, and its user_version is set
        // to 5. It is zipped below under the same path that the first test fills with the sample
        // archive.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE WordDbItem (id INTEGER)"); it.version = 5 }
        File(storage, "dictionary").mkdirs()
        // The archive holds one entry, named db_af, which is the raw database file written just
        // above.
        ZipOutputStream(File(storage, "dictionary/db_af.zip").outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("db_af"))
            file.inputStream().use { it.copyTo(zip) }
        }
        val activity = chooseAfrikaans()
        val failed = activity.getString(R.string.smth_went_worng)
        idleUntil { views(activity, failed).isNotEmpty() }
        assertTrue(views(activity, failed).isNotEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withNoFileOrNoNetworkTheErrorShowsAndTheChoiceStaysOpen() {
        val activity = chooseAfrikaans()
        val failed = activity.getString(R.string.smth_went_worng)
        idleUntil { views(activity, failed).isNotEmpty() }
        assertTrue(views(activity, failed).isNotEmpty())
        assertTrue(activity.isBackEnabled)
        assertFalse(activity.isFinishing)

        // A null active network makes the ConnectivityManager shadow report no connection. The
        // second press of Next is then expected to show internet_error rather than the general
        // error.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.findViewById<View>(R.id.btnNext).performClick()
        // A single idle runs what the click posted; this check expects the message without any
        // background wait.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(views(activity, activity.getString(R.string.internet_error)).isNotEmpty())
    }
}
