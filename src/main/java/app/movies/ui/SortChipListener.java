/*
 * Maps the checked sort chip to a SortBy value on the fragment: sortByDefault gives DEFAULT and
 * sortByTop gives RATING.
 */
package app.movies.ui;

import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.SortBy;
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

    public final class SortChipListener implements ChipGroup.OnCheckedChangeListener {
        public final MoviesTabFragment fragment;

        public SortChipListener(MoviesTabFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onCheckedChanged(ChipGroup chipGroup, int it) {
            MoviesTabFragment fragment = this.fragment;
            // Any other id, including -1 when no chip is checked, leaves sortBy unchanged; nothing
            // is reloaded here.
            if (it == R.id.sortByDefault) {
                fragment.sortBy = SortBy.DEFAULT;
            }
            if (it == R.id.sortByTop) {
                fragment.sortBy = SortBy.RATING;
            }
        }
    }
