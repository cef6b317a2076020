/*
 * Shows the balloon below the adapted-books label, then registers ReadAnySiteTooltip so its
 * dismissal shows the next tooltip in the chain.
 */
package app.reading.books.list

import android.widget.TextView
import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment

class AdaptedBookTooltip(
	private val balloon: Balloon,
	private val adaptedLabel: TextView,
	private val booksFragment: BooksListFragment
) : () -> Unit {
	override fun invoke() {
		balloon.showAlignBottom(adaptedLabel)
		balloon.setOnBalloonDismissListener(ReadAnySiteTooltip(booksFragment))
	}
}
