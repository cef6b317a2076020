/*
 * On a long press, makes the row's translation view visible and asks TranslationManager to
 * translate the caption, then writes the result into that view through AppUtils.setText.
 */
package app.movies.ui

import android.view.View
import android.widget.TextView
import app.dictionary.TranslationManager
import app.movies.ui.ChunkAdapter.ChunkLongClickListener
import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment

class ChunkTranslateListener(
    private val fragment: ExploreMovieDetailsFragment
) : ChunkLongClickListener {
    override fun onItemLongClick(item: ChunkItem, view: TextView, translateView: TextView) {
        translateView.visibility = View.VISIBLE
        // The text is read back from the TextView, so it is the rendered caption without HTML
        // tags.
        TranslationManager.getInstance().translate(
            fragment.requireContext(), view.text.toString(), true
        ) { translation: String ->
            AppUtils.setText(translateView, translation)
        }
    }

}
