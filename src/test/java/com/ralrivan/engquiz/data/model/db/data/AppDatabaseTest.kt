/*
 * Runs the words DAO against a real Room database, under Robolectric, seeded from a zipped sample
 * dictionary. Before each test, seed unpacks the db_ru entry into filesDir and stores a settings
 * JSON naming the ru locale. It then closes any database instance still open and only after that
 * opens a fresh one and takes its DAO; the After step closes that instance again. The tests read
 * through the status and lookup queries, and check that an update and an insert change what later
 * reads return.
 */
package com.ralrivan.engquiz.data.model.db.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The queries of WordsDao_Impl over the sample dictionary (build/sample-dictionary.sh), seeded as
 * after a download: filesDir/db_<locale> becomes Room's "database-name" through createFromFile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var dao: WordsDao

    @Before
    fun seed() {
        // The zip path is resolved against the working directory of the test process.
        ZipFile("target/sample/storage/dictionary/db_ru.zip").use { zip ->
            zip.getInputStream(zip.getEntry("db_ru")).use { it.copyTo(File(app.filesDir, "db_ru").outputStream()) }
        }
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("settings", """{"locale":"ru"}""").commit()
        AppDatabase.getInstance(app).destroyInstance() // one an earlier test left open
        dao = AppDatabase.getInstance(app).wordsDao()
    }

    @After
    fun close() = AppDatabase.getInstance(app).destroyInstance()

    @Test
    fun filtersByStatusAndKeepsWrites() = runBlocking {
        // Status 1 returns these six learning words in this order, so the query's ordering is part
        // of what is checked.
        assertEquals(listOf("cat", "dog", "horse", "apple", "bread", "cheese"), dao.getToLearnWords(1).map { it.text })
        assertEquals(listOf(2, 2, 2, 2), dao.getRepeatWords(2).map { it.status })
        val learned = dao.getLearnedWords(3)
        assertEquals(4, learned.size)

        // Demoting the first learned word to status 1 and writing it back drops the count for
        // status 3 from 4 to 3.
        learned.first().status = 1
        dao.updateItem(learned.first())
        assertEquals(3, dao.getLearnedWords(3).size)
        // The inserted word comes back last from getLearnedWords(3), after the three seeded
        // learned words that remain.
        dao.insert(WordDbItem().createFromTranslation("zebra", "зебра").apply { id = 0; status = 3 })
        assertEquals("zebra", dao.getLearnedWords(3).last().text)
    }

    @Test
    fun looksUpByCategoryKeywordAndForm() = runBlocking {
        assertEquals(listOf("eagle", "parrot"), dao.getByCategory("%birds%").map { it.text })
        // The keyword pattern wraps a quoted form in LIKE wildcards, so "went" finds its base word
        // go.
        assertEquals(listOf("go"), dao.getFormByKeyword("%\"went\"%").map { it.text })
        val cat = dao.getByKeyword("cat").single()
        assertEquals(listOf("animals", "oxford3000_a1"), cat.topics)
        assertEquals("A1", cat.getLevel("animals"))
        assertEquals("noun", cat.translations.single().t)
    }
}
