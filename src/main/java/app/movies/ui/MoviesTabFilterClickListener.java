/*
 * Click handler that shows the dialog returned by the tab fragment's getBottomSheetDialog. It
 * fetches the dialog anew on each click and keeps no state of its own.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

public final class MoviesTabFilterClickListener implements View.OnClickListener {
    public final MoviesTabFragment tabFragment;

    public MoviesTabFilterClickListener(final MoviesTabFragment tabFragment) {
        this.tabFragment = tabFragment;
    }

    @Override
    public final void onClick(View view) {
        this.tabFragment.getBottomSheetDialog().show();
    }
}
