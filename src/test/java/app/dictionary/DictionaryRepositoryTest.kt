/*
 * Robolectric tests that drive the shared DictionaryRepository against a dictionary database
 * unpacked from the sample zip before each test, with the locale stored as "ru". Each test clears
 * the observable value it will read, calls the repository with a Main-dispatcher scope, and polls
 * that value until the coroutine's result appears. After each test the AppDatabase instance is
 * destroyed.
 */
package app.dictionary

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The lookups that the word dialog and the movie training run through the repository: a word is
 * found by its text or by one of its forms, and a status set by a form reaches its base word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The repository comes from getInstance, so a value it published in one test can still be set
     * in the next; each test nulls the value it reads before calling.
     */
    private val repository = DictionaryRepository.getInstance()
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun seed() {
        // The entry is copied to filesDir under the same name before every test; the relative zip
        // path resolves against the directory the tests run from.
        ZipFile("target/sample/storage/dictionary/db_ru.zip").use { zip ->
            zip.getInputStream(zip.getEntry("db_ru")).use { it.copyTo(File(app.filesDir, "db_ru").outputStream()) }
        }
        // commit writes synchronously, so the locale is stored before any repository call reads
        // the settings.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("settings", """{"locale":"ru"}""").commit()
    }

    @After
    fun close() = AppDatabase.getInstance(app).destroyInstance()

    /**
     * Under Robolectric, work posted to the main looper runs only when the looper is idled, so
     * each round idles it and then reads. It polls every 10 ms up to 300 times and returns the
     * first non-null value, or null on timeout, which then fails the comparing assertEquals.
     */
    private fun <T> await(read: () -> T?): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun looksUpAWordByTextOrFormDroppingAPossessive() {
        // Without this reset, await could return the previous lookup's result at once.
        repository.keywordResults.value = null
        repository.loadWord("cat's", scope, app)
        assertEquals(listOf("cat"), await { repository.keywordResults.value }?.map { it.text })

        repository.keywordResults.value = null
        repository.loadWord("went", scope, app)
        assertEquals(listOf("go"), await { repository.keywordResults.value }?.map { it.text })
    }

    @Test
    fun aStatusSetThroughAFormReachesTheBaseWord() {
        repository.learnedWords.value = null
        repository.setWordStatus("went", scope, app, DictionaryRepository.WordStatus.LEARNED)
        assertEquals(listOf("go"), await { repository.learnedWords.value }?.map { it.text })
        // Reading the DAO directly checks that the status was stored, not only published; "go" is
        // expected ahead of the four other learned words in the sample data.
        val learned = runBlocking { AppDatabase.getInstance(app).wordsDao().getLearnedWords(3) }
        assertEquals(listOf("go", "juice", "tea", "coffee", "symphony"), learned.map { it.text })
    }
}
