/*
 * Runs once a book file is ready at the given Uri, but only while the fragment is still attached.
 * It applies the reader config held in the Ref when it runs, marks the reader open and saves the
 * path and title. The loading view is hidden half a second later.
 */
package app.reading.books.list

import android.net.Uri
import com.ralrivan.engquiz.data.model.firestore.BookItem
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import com.ralrivan.engquiz.ui.reading.folioreader.Config
import app.reading.folio.FolioReaderManager
import kotlin.jvm.internal.Ref

class OpenBookHandler(
	private val booksFragment: BooksListFragment,
	private val readerConfig: Ref.ObjectRef<Config?>,
	private val bookItem: BookItem,
) : (Uri) -> Unit {
	override fun invoke(it: Uri) {
		if (booksFragment.isAdded) {
			val folioReader = booksFragment.folioReader
			folioReader.config = readerConfig.element
			folioReader.isOpen = true
			FolioReaderManager.save(
				filePath = it.path,
				isAssetOrRawStr = bookItem.isLocal(),
				bookTitle = bookItem.title
			)
			booksFragment.binding.bookLoading.postDelayed(HideLoadingRunnable(booksFragment), 500)
		}
	}
}
