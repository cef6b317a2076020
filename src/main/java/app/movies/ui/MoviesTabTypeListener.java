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
        if (checkedId == R.id.verb) {
            tabFragment.selectedType = TYPE.ALL;
        }
        if (checkedId == R.id.music) {
            tabFragment.selectedType = TYPE.MUSIC;
        }
        if (checkedId == R.id.animation) {
            tabFragment.selectedType = TYPE.ANIMATION;
        }
        if (checkedId == R.id.learning) {
            tabFragment.selectedType = TYPE.LEARNING;
        }
        if (checkedId == R.id.science) {
            tabFragment.selectedType = TYPE.SCIENCE;
        }
        if (checkedId == R.id.health) {
            tabFragment.selectedType = TYPE.HEALTH;
        }
        if (checkedId == R.id.arts) {
            tabFragment.selectedType = TYPE.ARTS;
        }
        if (checkedId == R.id.news) {
            tabFragment.selectedType = TYPE.NEWS;
        }
        if (checkedId == R.id.travel) {
            tabFragment.selectedType = TYPE.LEISURE;
        }
        if (checkedId == R.id.businnes) {
            tabFragment.selectedType = TYPE.BUSINESS;
        }
    }
}
