/*
 * Maps the checked chip in the level group to a LEVEL value stored on the fragment; it only sets
 * the field and triggers no reload itself.
 */
package app.movies.ui;

import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.LEVEL;
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

    public final class LevelChipListener implements ChipGroup.OnCheckedChangeListener {
        public final MoviesTabFragment fragment;

        public LevelChipListener(MoviesTabFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onCheckedChanged(ChipGroup chipGroup, int it) {
            MoviesTabFragment fragment = this.fragment;
            // Checks are independent ifs on distinct ids, so at most one matches. An unknown id,
            // or -1 when the group has no checked chip, leaves the previous level in place.
            if (it == R.id.all) {
                fragment.level = LEVEL.ALL;
            }
            if (it == R.id.a1) {
                fragment.level = LEVEL.A1;
            }
            if (it == R.id.a2) {
                fragment.level = LEVEL.A2;
            }
            if (it == R.id.b1) {
                fragment.level = LEVEL.B1;
            }
            if (it == R.id.b2) {
                fragment.level = LEVEL.B2;
            }
            if (it == R.id.c1) {
                fragment.level = LEVEL.C1;
            }
            if (it == R.id.c2) {
                fragment.level = LEVEL.C2;
            }
        }
    }
