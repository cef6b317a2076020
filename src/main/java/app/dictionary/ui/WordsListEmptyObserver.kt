/*
 * Starts the words-list hint tour the first time the adapter reports a non-empty list, by clearing
 * a preference flag and posting HintFlowRunnable.
 */
package app.dictionary.ui

import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivan.engquiz.ui.dictionary.WordsListFragment

class WordsListEmptyObserver(private val fragment: WordsListFragment) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        // A null adapter also passes this check, since null != 0.
        if (fragment.binding.rvWords.adapter?.itemCount != 0) {
            val context = fragment.requireContext()
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // the hint tour is shown only once
            if (preferences.getBoolean("wordListHint", true)) {
                val preferences1 = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                // The flag is cleared before the tour runs, so the tour counts as shown even if
                // the runnable later finds no first row.
                preferences1.edit().putBoolean("wordListHint", false).apply()
                // HintFlowRunnable needs row 0 laid out, so it runs 500 ms later.
                fragment.binding.root.postDelayed(
                    HintFlowRunnable(
                        fragment
                    ), 500
                )
            }
        }
    }
}
