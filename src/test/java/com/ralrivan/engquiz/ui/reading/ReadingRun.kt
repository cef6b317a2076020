package com.ralrivan.engquiz.ui.reading

import android.app.Application
import android.os.Looper
import android.view.View
import com.ralrivan.engquiz.resetViewModelFactory
import androidx.test.core.app.ApplicationProvider
import app.dictionary.BillingState
import app.reading.folio.FolioReaderManager
import app.util.AppUtils
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import com.ralrivan.engquiz.ui.reading.folioreader.AppContext
import org.junit.After
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A test of the reading area: the app from its start over data folders of the test's own. */
@RunWith(RobolectricTestRunner::class)
abstract class ReadingTest {
    @get:Rule
    val tmp = TemporaryFolder()
    protected val run by lazy { ReadingRun(tmp.root) }

    @After
    open fun tearDown() = run.clear()
}

/**
 * The app from its start over Firestore and Storage folders of the test's own: MainActivity's
 * dashboard, then its reading card.
 */
class ReadingRun(root: File) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val firestore = File(root, "firestore")
    val storage = File(root, "storage")
    private var controller: ActivityController<MainActivity>? = null
    lateinit var activity: MainActivity

    init {
        System.setProperty("firestore.dir", firestore.path)
        System.setProperty("storage.dir", storage.path)
        // A device creates the manifest's providers before the app starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(AppContext::class.java, "com.ralrivan.engquiz.folioreader")
        AppDatabase.getInstance(app).destroyInstance() // one an earlier test left open
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
        // These live as long as the process, as in the app; each test starts from none.
        FolioReaderManager.singleton = null
        AppUtils.database = null
        resetViewModelFactory()
        BillingState.getInstance().isPremium.value = false
    }

    fun document(path: String, json: String) =
        File(firestore, "$path.json").apply { parentFile!!.mkdirs(); writeText(json) }

    fun book(id: String, rating: Int, level: String, published: Boolean) = document(
        "books/$id", """{"documentId":"$id","title":"Book $id","author":"Author","level":"$level","epub":"$id.epub",
            "image":"","rating":$rating,"genre":["story"],"adopted":true,"published":$published}"""
    )

    fun openReading(): ReadingModuleTabFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        idle()
        // The dashboard's first card (CardGridBinding.cardFirst) opens the reading module.
        activity.findViewById<View>(R.id.btnAnime).performClick()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ReadingModuleTabFragment
    }

    fun openBooks(): BooksListFragment =
        openReading().childFragmentManager.findFragmentByTag("f0") as BooksListFragment

    /** Closes the app's screen, so that no observer of the app's long-lived data outlives the test. */
    fun clear() {
        controller?.pause()?.stop()?.destroy()
        System.clearProperty("firestore.dir")
        System.clearProperty("storage.dir")
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * A two-chapter epub whose spine lists the chapters in the other order than its manifest;
         * its folders have entries of their own, as most zip tools write them, unless [folders] is false.
         */
        fun epub(file: File, folders: Boolean = true): File {
            val entries = mapOf(
                "META-INF/" to "", "OEBPS/" to "",
                "META-INF/container.xml" to """<?xml version="1.0"?><container><rootfiles><rootfile full-path="OEBPS/content.opf"/></rootfiles></container>""",
                "OEBPS/content.opf" to """<?xml version="1.0"?><package xmlns:dc="http://purl.org/dc/elements/1.1/"><metadata><dc:title>Two Days</dc:title></metadata>
                    <manifest><item id="b" href="second.xhtml" media-type="application/xhtml+xml"/><item id="a" href="first.xhtml" media-type="application/xhtml+xml"/></manifest>
                    <spine><itemref idref="a"/><itemref idref="b"/></spine></package>""",
                "OEBPS/first.xhtml" to "<html><body><p>The first day.</p></body></html>",
                "OEBPS/second.xhtml" to "<html><body><p>The second day.</p></body></html>"
            )
            file.parentFile!!.mkdirs()
            ZipOutputStream(file.outputStream()).use { zip ->
                entries.filterKeys { folders || !it.endsWith("/") }.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) }
            }
            return file
        }
    }
}
