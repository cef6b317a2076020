/*
 * Applies the level choices from the filter bottom sheet: it rebuilds selectedLevels from the
 * checked chips, re-filters and re-sorts the adapter with the current sortBy, then closes the
 * sheet.
 */
package app.dictionary.ui

import android.view.View
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.LEVEL
import com.ralrivan.engquiz.ui.dictionary.WordsListFragment

class LevelFilterClickListener(private val fragment: WordsListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // filterBinding must already be set when this fires, or the !! throws.
        val filterBinding = fragment.filterBinding!!
        val checkedChipIds = filterBinding.chipsPrimary.checkedChipIds
        // Cleared first so the collection holds only the chips checked now; with none checked it
        // stays empty, and unknown chip ids are ignored.
        fragment.selectedLevels.clear()
        for (level in checkedChipIds) {
            when (level) {
                R.id.a1 -> fragment.selectedLevels.add(LEVEL.A1)
                R.id.a2 -> fragment.selectedLevels.add(LEVEL.A2)
                R.id.b1 -> fragment.selectedLevels.add(LEVEL.B1)
                R.id.b2 -> fragment.selectedLevels.add(LEVEL.B2)
                R.id.c1 -> fragment.selectedLevels.add(LEVEL.C1)
                R.id.c2 -> fragment.selectedLevels.add(LEVEL.C2)
            }
        }
        val adapter = fragment.binding.rvWords.adapter as WordsAdapter
        adapter.applyFilterAndSort(fragment.sortBy, fragment.selectedLevels)
        fragment.bottomSheetDialog.dismiss()
    }
}
