package app.reading.books.list

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import app.ui.dialog.AppUtils.showToast

class SnackbarErrorHandler(private val booksFragment: BooksListFragment) : () -> Unit {
	override fun invoke() {
		// Binding access or Snackbar creation can throw; the error goes to a toast instead of
		// propagating.
		try {
			booksFragment.binding.bookLoading.visibility = View.GONE
			Snackbar.make(booksFragment.binding.root, R.string.smth_went_worng, Snackbar.LENGTH_SHORT)
				.show()
		} catch (e: Exception) {
			// Fixed text is used when the exception has no localized message.
			booksFragment.requireContext().showToast(e.localizedMessage ?: "can't create Snackbar in BookListFragment")
		}
	}
}
