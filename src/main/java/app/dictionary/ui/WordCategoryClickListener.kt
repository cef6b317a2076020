/*
 * Handles a tap on a category by checking the free limit before anything else, then always reports
 * a host position afterwards.
 */
package app.dictionary.ui

import app.ui.activity.listeners.PronounceActivity
import app.ui.category.CategoryAdapter
import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.data.model.local.CategoryItem
import com.ralrivan.engquiz.data.model.local.WordListMode
import com.ralrivan.engquiz.ui.dictionary.WordCategoriesFragment

/**
 * Past the free limit the premium offer is shown; others open the category's word list in DEFAULT mode.
 */
class WordCategoryClickListener(private val fragment: WordCategoriesFragment) : CategoryAdapter.OnItemClickListener {
    override fun onItemClick(item: CategoryItem) {
        if (AppUtils.isFreeLimitReached()) {
            // The cast requires the host activity to be a PronounceActivity; any other host throws
            // ClassCastException.
            val scheduledActivity: PronounceActivity = fragment.requireActivity() as PronounceActivity
            scheduledActivity.showMessageDialog(withAds = true)
        } else {
            val direction = WordCategoriesToWordsListDirections(
                item, WordListMode.DEFAULT, null
            )
            // Uses navigateSafely from the common utils, not the dialog AppUtils used for the
            // limit check.
            app.util.AppUtils.navigateSafely(fragment, direction)
        }
        // Runs after either branch, so the position is reported even when only the dialog was
        // shown.
        fragment.notifyHostPosition(2)
    }
}
