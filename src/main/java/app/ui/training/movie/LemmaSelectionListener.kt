package app.ui.training.movie

/**
 * Passed where an ItemClickListener is required. Row clicks are deliberately ignored.
 */
class LemmaSelectionListener : LearnedWordsAdapter.ItemClickListener {
    override fun onItemClick(item: LearnedWordsAdapter.LemmaWithStatus) {
        // Item clicks need no action here
    }
}
