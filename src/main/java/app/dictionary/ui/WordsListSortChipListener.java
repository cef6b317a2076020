/*
 * Turns the checked chip in the words list's sort group into a SortBy value stored in the
 * fragment's sortBy field. Nothing here re-sorts the list; the value takes effect only where the
 * fragment reads sortBy.
 */
package app.dictionary.ui;

import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.SortBy;
import com.ralrivan.engquiz.ui.dictionary.WordsListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WordsListSortChipListener implements ChipGroup.OnCheckedChangeListener {
    public final WordsListFragment fragment;

    public WordsListSortChipListener(WordsListFragment wordsListFragment) {
        this.fragment = wordsListFragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        WordsListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The four ids are distinct, so at most one of these checks matches. Any other checkedId,
        // such as -1 when the group is cleared, leaves sortBy as it was.
        if (checkedId == R.id.sortByLevel) {
            fragment.sortBy = SortBy.SORT_BY_LEVEL;
        }
        if (checkedId == R.id.sortByAtoZ) {
            fragment.sortBy = SortBy.A_Z;
        }
        if (checkedId == R.id.sortByZtoA) {
            fragment.sortBy = SortBy.Z_A;
        }
        if (checkedId == R.id.sortByRandom) {
            fragment.sortBy = SortBy.RANDOM;
        }
    }
}
