package app.reading.folio

import android.preference.PreferenceManager
import com.folioreader.model.locators.ReadLocator
import com.google.gson.Gson
import app.util.AppUtils
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.ui.reading.ReadingRun
import com.ralrivan.engquiz.ui.reading.ReadingTest
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

class FolioReaderManagerTest : ReadingTest() {
    private var screen: ActivityController<FolioActivity>? = null

    @After
    override fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        run.clear()
    }

    @Test
    fun theReaderShowsTheSpineInOrderFromTheSavedPageAndSavesTheNewPosition() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(run.app)
        run.book("fox", 90, "a2", false)
        ReadingRun.epub(File(run.storage, "books/all/fox.epub"))
        prefs.edit().putString("readLocatorfox", Gson().toJson(ReadLocator("fox.epub", "second.xhtml", 1L, 0.0))).commit()
        val books = run.openBooks()
        books.binding.rvBooks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ReadingRun.idle()
        val intent = shadowOf(run.app).nextStartedActivity

        screen = Robolectric.buildActivity(FolioActivity::class.java, intent).setup()
        val reader = screen!!.get()
        ReadingRun.idle()
        assertEquals(listOf("first.xhtml", "second.xhtml"), reader.links.map { it.href })
        assertEquals(1, reader.viewPager.currentItem)
        assertTrue(shadowOf(reader.pagerAdapter.getFragment(1).webView).lastLoadedUrl.endsWith("OEBPS/second.xhtml"))

        reader.viewPager.currentItem = 0
        ReadingRun.idle()
        val saved = Gson().fromJson(prefs.getString("readLocatorfox", ""), ReadLocator::class.java)
        assertEquals("first.xhtml", saved.href)
        assertEquals("""["fox"]""", prefs.getString("recentBooks", ""))

        // A word added from the page is kept as a highlight of that page.
        reader.addWord(WordDbItem(text = "dawn", translation = "aube"))
        assertEquals(listOf("dawn"), AppUtils.splitRangy(AppUtils.getRangyByPage("first.xhtml")))
    }
}
