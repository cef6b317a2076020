package app.dictionary

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.local.Settings
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The dictionary of a language comes from Storage as dictionary/db_<lang>.zip (the sample that
 * build/sample-dictionary.sh makes), is unzipped into filesDir and seeds the word database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryDownloaderTest {
    @get:Rule
    val storage = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val downloader = DictionaryDownloader.getInstance()
    private val events = mutableListOf<String>()

    @Before
    fun serveTheSampleDictionary() {
        File("target/sample/storage/dictionary/db_ru.zip").copyTo(File(storage.root, "dictionary/db_ru.zip"))
        System.setProperty("storage.dir", storage.root.path)
        downloader.lang = null
        downloader.callback = object : DictionaryDownloader.DownloadCallback {
            override fun onProgress(progress: Float) {
                events += "progress $progress"
            }

            override fun onSuccess() {
                events += "success"
            }

            override fun onFailure() {
                events += "failure"
            }
        }
    }

    @After
    fun closeTheDatabase() = AppDatabase.getInstance(app).destroyInstance()

    @Test
    fun downloadsUnzipsAndSeedsTheWordDatabase() {
        downloader.download(app, "ru")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("progress 100.0", "success"), events)
        assertFalse(File(app.filesDir, "db_ru.zip").exists())
        SettingsStore.getInstance().saveSettings(app, Settings(locale = "ru"))
        val learned = runBlocking { AppDatabase.getInstance(app).wordsDao().getLearnedWords(3) }
        assertEquals(listOf("сок", "чай", "кофе", "симфония"), learned.map { it.translation })
        // Room copied the unzipped file, and its open callback removed it.
        assertFalse(File(app.filesDir, "db_ru").exists())
    }

    @Test
    fun aLanguageWithoutADictionaryReportsFailure() {
        downloader.download(app, "xx")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("failure"), events)
    }
}
