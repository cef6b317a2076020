/*
 * Shows the reading hints after the book list changes, once per hintText key. The flag is stored
 * before the hints are posted to the root view 500 ms later.
 */
package app.reading.books.list

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

class BooksEmptyStateObserver(private val fragment: BooksListFragment) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        with(fragment.binding.rvBooks.adapter) {
            // Proceeds unless the adapter reports zero items, so an empty list never triggers the
            // hints.
            if (this == null || itemCount != 0) {
                // The hints are shown only once
                with(PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())) {
                    if (getBoolean(fragment.hintText, true)) {
                        // Because false is written before posting, later onChanged calls find the
                        // flag cleared and schedule nothing.
                        PreferenceManager
                                .getDefaultSharedPreferences(fragment.requireContext())
                                .edit()
                                .putBoolean(fragment.hintText, false)
                                .apply()
                        fragment.binding.root.postDelayed(ShowHintsRunnable(fragment), 500)
                    }
                }
            }
        }
    }
}
