/*
 * Shows a translation-reading hint below the parent tab fragment's second tab. It is reached as
 * the dismiss listener of the adapted-book balloon and does nothing unless the books fragment's
 * parent is a ReadingModuleTabFragment.
 */
package app.reading.books.list

import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.reading.ReadingModuleTabFragment
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import app.ui.dialog.AppUtils.createInfoBalloon

class ReadAnySiteTooltip(private val booksFragment: BooksListFragment) : () -> Unit {
	override fun invoke() {
		booksFragment.let { booksFragment: BooksListFragment ->
			booksFragment.parentFragment?.let { parent ->
				if (parent is ReadingModuleTabFragment) {
					parent.requireContext().createInfoBalloon(
						text = parent.getString(R.string.read_any_site_with_translation),
						lifecycleOwner = parent.viewLifecycleOwner
					).run {
						showAlignBottom(
							anchor = parent.binding.tabs.getTabAt(1)?.view!!
						)
					}
				}
			}
		}
	}
}
