package app.dictionary.ui

import app.ui.activity.listeners.PronounceActivity
import app.ui.category.CategoryAdapter
import app.util.AppUtils
import com.ralrivan.engquiz.data.model.local.CategoryItem
import com.ralrivan.engquiz.data.model.local.WordListMode
import com.ralrivan.engquiz.ui.dictionary.WordCategoriesFragment
import core.util.CommonUtils

/**
 * Premium users go to PronounceActivity; others open the category's word list in DEFAULT mode.
 */
class WordCategoryClickListener(private val fragment: WordCategoriesFragment) : CategoryAdapter.OnItemClickListener {
    override fun onItemClick(item: CategoryItem) {
        if (AppUtils.isPremium()) {
            // The host activity must be a PronounceActivity, or this cast throws.
            val scheduledActivity: PronounceActivity = fragment.requireActivity() as PronounceActivity
            scheduledActivity.start(force = true)
        } else {
            val direction = WordCategoriesFragmentDirections.actionWordCategoriesFragmentToWordsListFragment(
                item, WordListMode.DEFAULT, null
            )
            CommonUtils.navigateTo(fragment, direction)
        }
        // Runs after either branch, so the host is notified whether or not a list was opened.
        fragment.notifyHostPosition(2)
    }
}
