/*
 * Exercises the books page of the reading module over the Firestore and Storage folders that
 * ReadingRun gives each test: catalogue order, hints and the level filter, recent books,
 * downloading and opening a book, saved reading positions, highlighted words, reader controls,
 * premium gating and importing an epub. A tap does not start the reader by itself; the reader
 * helper takes the intent the tap recorded and builds FolioActivity from it, keeping each
 * controller so tearDown can destroy it. Billing and free-limit state are set per test and reset
 * by ReadingRun or tearDown.
 */
package com.ralrivan.engquiz.ui.reading.books

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.config.prefs.ConfigStore
import app.dictionary.BillingState
import app.dictionary.FreePronounceTracker
import app.reading.books.list.BooksListAdapter
import app.subscription.listeners.SubscriptionDetailsSheet
import app.ui.dialog.AppUtils
import com.folioreader.model.locators.ReadLocator
import com.google.gson.Gson
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.ui.reading.ReadingRun
import com.ralrivan.engquiz.ui.reading.ReadingTest
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import android.os.Looper
import java.io.File

class BooksListFragmentTest : ReadingTest() {
    /**
     * The app's default preferences, where the fragment keeps its hint flag, recent books and
     * reading positions.
     */
    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(run.app) }

    /**
     * Controllers of readers built by reader(); tearDown destroys each, and a test may remove and
     * destroy one early.
     */
    private val readers = mutableListOf<ActivityController<FolioActivity>>()

    @After
    override fun tearDown() {
        readers.forEach { it.pause().stop().destroy() }
        run.clear()
        // Clears the free-limit progress one test set so the next starts with none.
        FreePronounceTracker.getInstance().progressPercent.value = null
    }

    /**
     * Ids in the adapter's order, which is the order the list shows.
     */
    private fun ids(list: androidx.recyclerview.widget.RecyclerView) = (list.adapter as BooksListAdapter).books.map { it.documentId }

    private fun click(books: BooksListFragment, position: Int) {
        // The position must already be laid out, or findViewHolderForAdapterPosition returns null
        // and the !! throws.
        books.binding.rvBooks.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ReadingRun.idle()
    }

    private fun premiumSheet(): DialogFragment? =
        run.activity.supportFragmentManager.findFragmentByTag(SubscriptionDetailsSheet::class.java.name) as DialogFragment?

    private fun startedReader(): Intent? = generateSequence { shadowOf(run.app).nextStartedActivity }
        .firstOrNull { it.component?.className == FolioActivity::class.java.name }

    /** Taps the book and starts the reader it asks for, as the device does. */
    private fun reader(books: BooksListFragment, position: Int): FolioActivity {
        click(books, position)
        // The recorded intent, with its path and locator extras, is used to build the reader; its
        // controller is kept for tearDown.
        return Robolectric.buildActivity(FolioActivity::class.java, startedReader()).setup().also { readers += it }.get()
            .also { ReadingRun.idle() }
    }

    /** The words that the reader highlights on its page once the page has loaded. */
    private fun highlighted(reader: FolioActivity): String {
        val page = shadowOf(reader.currentWebView())
        // The shadow WebView never finishes loading, so the client's onPageFinished is called by
        // hand; the JavaScript evaluated after it holds the highlightWords call.
        page.webViewClient.onPageFinished(reader.currentWebView(), page.lastLoadedUrl)
        // Cuts out the argument of the last highlightWords( call up to ");", e.g. ["dawn"] from
        // highlightWords(["dawn"]);.
        return page.lastEvaluatedJavascript.substringAfterLast("highlightWords(").substringBefore(");")
    }

    /**
     * Collects the text of every TextView under a view, depth first, so a popup or dialog can be
     * checked by its words.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCatalogueListsBooksByRatingShowsItsHintsOnceAndTheFilterSheetReloadsItByLevel() {
        run.book("low", 10, "a2", false)
        run.book("high", 90, "b1", true)
        val reading = run.openReading()
        val books = reading.childFragmentManager.findFragmentByTag("f0") as BooksListFragment
        // Higher rating first: high (90) comes before low (10) although low was written first.
        assertEquals(listOf("high", "low"), ids(books.binding.rvBooks))
        // The flag under the fragment's hintText key is already false once the page opens, so the
        // hints are not shown a second time.
        assertEquals(false, prefs.getBoolean(books.hintText, true))
        // Six hundred milliseconds of looper time let the delayed first balloon appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Each hint balloon leads to the next when it is closed.
        for (hint in listOf(R.string.books_level_hint, R.string.books_adopted_hint, R.string.read_any_site_with_translation)) {
            // After the first, the latest popup is the balloon opened when the previous one was
            // dismissed.
            val balloon = shadowOf(run.app).latestPopupWindow
            assertEquals(listOf(books.getString(hint)), texts(balloon.contentView).filter { it.isNotBlank() })
            balloon.dismiss()
            ReadingRun.idle()
        }

        reading.binding.icon.performClick()
        assertTrue(books.filterBottomSheet.isShowing)
        // Only the book low has level a2, so after Apply the reloaded list holds it alone.
        books.bookListBinding!!.cgLevel.check(R.id.a2)
        books.bookListBinding!!.btnApply.performClick()
        ReadingRun.idle()
        assertEquals(listOf("low"), ids(books.binding.rvBooks))
    }

    @Test
    fun recentBooksShowRemoteOnesByIdAndImportedOnesAsLocalBooks() {
        run.book("fox", 90, "a2", false)
        // Remote recent entries are book ids; the imported one carries the _local_book_ prefix and
        // its file name, while recentLocalBooks holds its path and title.
        prefs.edit().putString("recentBooks", """["fox","_local_book_mine.epub"]""")
            .putString("recentLocalBooks", """[{"url":"/books/mine.epub","title":"Mine","author":""}]""").commit()
        val books = run.openBooks()
        val recent = (books.binding.rvRecentBooks.adapter as BooksListAdapter).books
        assertEquals(setOf("Book fox", "Mine"), recent.map { it.title }.toSet())
        // Only Mine is local; fox is rebuilt from its books document, hence the title Book fox.
        assertEquals(listOf("Mine"), recent.filter { it.isLocal() }.map { it.title })
        assertEquals(View.VISIBLE, books.binding.rvRecentBooks.visibility)
    }

    @Test
    fun aFreeBookIsDownloadedFromStorageAndOpensInTheReaderAtItsSavedPosition() {
        run.book("fox", 90, "a2", false)
        // The epub is placed at books/all plus the book's epub field in Storage, where the
        // download finds it.
        ReadingRun.epub(File(run.storage, "books/all/fox.epub"))
        // A saved position is Gson JSON under readLocator plus the document id; here it points at
        // second.xhtml.
        prefs.edit().putString("readLocatorfox", Gson().toJson(ReadLocator("fox.epub", "second.xhtml", 1L, 0.5))).commit()
        val books = run.openBooks()
        click(books, 0)
        val reader = startedReader()!!
        // The reader gets a downloaded copy whose bytes equal the Storage file, not the Storage
        // path itself.
        assertTrue(File(reader.getStringExtra(FolioActivity.EXTRA_PATH)!!).readBytes()
            .contentEquals(File(run.storage, "books/all/fox.epub").readBytes()))
        assertEquals("second.xhtml", (reader.getSerializableExtra(FolioActivity.EXTRA_LOCATOR) as ReadLocator).href)
        assertEquals("fox", books.currentBook!!.documentId)
    }

    @Test
    fun aLocalBookOpenedFromRecentsAfterARemoteOneKeepsItsPositionUnderItsOwnKey() {
        run.book("fox", 90, "a2", false)
        ReadingRun.epub(File(run.storage, "books/all/fox.epub"))
        val mine = ReadingRun.epub(File(tmp.root, "mine.epub"))
        BillingState.getInstance().isPremium.value = true // local books open with premium
        prefs.edit().putString("recentBooks", """["_local_book_mine.epub"]""")
            .putString("recentLocalBooks", """[{"url":"${mine.path}","title":"Mine","author":""}]""").commit()
        val books = run.openBooks()
        click(books, 0)
        // Opening fox first makes it the current book, so the position saved later shows whether
        // the local book replaced it.
        assertNotNull(startedReader()) // the remote book
        books.binding.rvRecentBooks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ReadingRun.idle()
        assertEquals(mine.path, startedReader()!!.getStringExtra(FolioActivity.EXTRA_PATH))
        // the reader reports its position while the local book is open
        books.folioReader.readLocatorListener!!.onLocatorChanged(ReadLocator("mine.epub", "second.xhtml", 1L, 0.5))
        // Nothing is written under fox's key although fox was opened first.
        assertNull(prefs.getString("readLocatorfox", null))
        // Local books are keyed by the md5 of their path, so two imports with the same file name
        // in different folders keep separate positions.
        val saved = prefs.getString("readLocator" + AppUtils.md5(mine.path), null)
        assertEquals("second.xhtml", Gson().fromJson(saved, ReadLocator::class.java).href)
    }

    @Test
    fun aWordAddedToLearnInABookIsHighlightedThereAndNotInAnotherBookWithTheSameChapter() {
        run.book("fox", 90, "a2", false)
        run.book("owl", 80, "a2", false)
        ReadingRun.epub(File(run.storage, "books/all/fox.epub"))
        ReadingRun.epub(File(run.storage, "books/all/owl.epub"))
        val books = run.openBooks()
        val fox = reader(books, 0)
        val page = fox.currentWebView()!!
        page.currentWord = WordDbItem(text = "dawn", translation = "aube") // the popup's looked-up word
        // The to-learn button takes the looked-up word and saves it for this book.
        page.textSelectionTranslateBinding.tvToLearn.performClick()
        ReadingRun.idle()
        assertEquals("""["dawn"]""", highlighted(fox))
        // The first reader is closed before the second opens, so only one FolioActivity is live.
        readers.removeAt(0).pause().stop().destroy()

        // owl has the same chapters yet an empty highlight list, so the word is tied to fox alone.
        assertEquals("[]", highlighted(reader(books, 1)))
    }

    @Test
    fun aBookWhoseArchiveHasNoFolderEntriesOpensAtItsFirstChapter() {
        run.book("fox", 90, "a2", false)
        // With folders false the archive holds only file entries, no META-INF/ or OEBPS/ entries.
        ReadingRun.epub(File(run.storage, "books/all/fox.epub"), folders = false)
        val reader = reader(run.openBooks(), 0)
        assertFalse(reader.isFinishing)
        val chapter = File(shadowOf(reader.currentWebView()).lastLoadedUrl.removePrefix("file://"))
        assertEquals("<html><body><p>The first day.</p></body></html>", chapter.readText())
    }

    @Test
    fun theReaderTextSizeAndSpacingButtonsShowAMinusAndAPlusAndTheSizeOnesChangeTheSavedSize() {
        run.book("fox", 90, "a2", false)
        ReadingRun.epub(File(run.storage, "books/all/fox.epub"))
        val reader = reader(run.openBooks(), 0)
        val buttons = listOf(R.id.textSizeMinus, R.id.textSizePlus, R.id.spacingMinus, R.id.spacingPlus).map { reader.findViewById<ImageView>(it) }
        // Both text-size and spacing buttons get descriptions and their own minus and plus
        // drawables.
        assertEquals(listOf("A−", "A+", "Less line spacing", "More line spacing"), buttons.map { it.contentDescription.toString() })
        assertEquals(listOf(R.drawable.folio_text_smaller, R.drawable.folio_text_larger, R.drawable.folio_spacing_less, R.drawable.folio_spacing_more),
            buttons.map { shadowOf(it.drawable).createdFromResId })
        buttons[1].performClick()
        // One tap of the plus button leaves the saved font size at 3.
        assertEquals(3, ConfigStore.loadConfig(run.app)!!.fontSize)
    }

    @Test
    fun withoutPremiumAPublishedBookOrAFreeOnePastTheFreeLimitOffersPremiumInsteadOfOpening() {
        run.book("free", 90, "a2", false)
        run.book("paid", 80, "b1", true)
        // An empty books/all folder, so neither book has an epub to download yet.
        File(run.storage, "books/all").mkdirs()
        val books = run.openBooks()
        // Position 1 is paid, the published book, listed after free because its rating is lower.
        click(books, 1)
        // Without premium a published book gets the sheet with the buy button and no reader.
        assertEquals(View.VISIBLE, (premiumSheet() as SubscriptionDetailsSheet).binding.btnBuy.visibility) // buy
        assertNull(startedReader())
        premiumSheet()!!.dismiss(); ReadingRun.idle()

        // Progress of 50 takes the free book past the free limit, so the sheet offers ads instead
        // of opening it.
        FreePronounceTracker.getInstance().updateProgress(50)
        click(books, 0)
        assertEquals(View.VISIBLE, (premiumSheet() as SubscriptionDetailsSheet).binding.btnShowAds.visibility) // energy
        assertNull(startedReader())
        premiumSheet()!!.dismiss(); ReadingRun.idle()

        // With premium and an epub in place, the published book opens with no sheet.
        BillingState.getInstance().isPremium.value = true
        ReadingRun.epub(File(run.storage, "books/all/paid.epub"))
        click(books, 1)
        assertNull(premiumSheet())
        assertNotNull(startedReader())
    }

    @Test
    fun importingNeedsPremiumAndOpensOnlyAnEpubCopiedFromThePickedDocument() {
        val reading = run.openReading()
        val books = reading.childFragmentManager.findFragmentByTag("f0") as BooksListFragment
        // The image button starts the import; without premium it only shows the sheet and starts
        // no picker.
        reading.binding.image.performClick()
        ReadingRun.idle()
        assertNotNull(premiumSheet())
        assertNull(shadowOf(run.activity).nextStartedActivityForResult)
        premiumSheet()!!.dismiss(); ReadingRun.idle()

        BillingState.getInstance().isPremium.value = true
        reading.binding.image.performClick()
        val pick = shadowOf(run.activity).nextStartedActivityForResult
        // The picker asks for an openable document of the epub type.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        assertEquals("application/epub+zip", pick.intent.type)
        // A document without a file path: its content is copied into the cache, then opened.
        val document = Uri.parse("content://com.example.documents/document/story.epub")
        val epub = ReadingRun.epub(File(tmp.root, "picked.epub"))
        // The resolver returns the epub's bytes for this content Uri, which has no file path.
        shadowOf(run.app.contentResolver).registerInputStream(document, epub.inputStream())
        shadowOf(run.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))
        ReadingRun.idle()
        val path = startedReader()!!.getStringExtra(FolioActivity.EXTRA_PATH)!!
        assertTrue(File(path).readBytes().contentEquals(epub.readBytes()))
        // The copied path is also added to the recent local books.
        assertTrue(prefs.getString("recentLocalBooks", "")!!.contains(path))

        reading.binding.image.performClick()
        val second = shadowOf(run.activity).nextStartedActivityForResult
        // A picked .txt file opens no reader and shows the unsupported-extension message.
        shadowOf(run.activity).receiveResult(second.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(tmp.root, "notes.txt"))))
        ReadingRun.idle()
        assertNull(startedReader())
        assertTrue(texts(run.activity.window.decorView).contains(run.activity.getString(R.string.usupported_extension)))
    }
}
