/*
 * Maps a chip id to one of the TYPE constants and stores it on the tab fragment. Nothing else is
 * refreshed here, so the change takes effect only when other code reads the type field.
 */
package app.movies.ui;

import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.TYPE;
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

/**
 * A ChipGroup.OnCheckedChangeListener that sets the movie type filter
 * from the checked chip.
 */
public final class MoviesTabTypeListener implements ChipGroup.OnCheckedChangeListener {
    public final MoviesTabFragment tabFragment;

    public MoviesTabTypeListener(final MoviesTabFragment tabFragment) {
        this.tabFragment = tabFragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        MoviesTabFragment tabFragment = this.tabFragment;
        // The ids are tested one after another without else, and at most one branch matches
        // because the ids are distinct. An id that matches none, such as -1 when the group is
        // cleared, leaves the previous type in place.
        if (checkedId == R.id.verb) {
            // The chip with id verb selects ALL, not a category of its own.
            tabFragment.type = TYPE.ALL;
        }
        if (checkedId == R.id.music) {
            tabFragment.type = TYPE.MUSIC;
        }
        if (checkedId == R.id.animation) {
            tabFragment.type = TYPE.ANIMATION;
        }
        if (checkedId == R.id.learning) {
            tabFragment.type = TYPE.LEARNING;
        }
        if (checkedId == R.id.science) {
            tabFragment.type = TYPE.SCIENCE;
        }
        if (checkedId == R.id.health) {
            tabFragment.type = TYPE.HEALTH;
        }
        if (checkedId == R.id.arts) {
            tabFragment.type = TYPE.ARTS;
        }
        if (checkedId == R.id.news) {
            tabFragment.type = TYPE.NEWS;
        }
        if (checkedId == R.id.travel) {
            // The travel chip maps to LEISURE.
            tabFragment.type = TYPE.LEISURE;
        }
        if (checkedId == R.id.businnes) {
            tabFragment.type = TYPE.BUSINESS;
        }
    }
}
