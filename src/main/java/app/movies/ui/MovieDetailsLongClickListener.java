/*
 * Long-click handler that opens an alert dialog built from a RemoveChunkAlert for the fragment.
 */
package app.movies.ui;

import android.content.Context;
import android.view.View;

import app.ui.dialog.AppUtils;

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

public final class MovieDetailsLongClickListener implements View.OnLongClickListener {
    public final MovieDetailsFragment fragment;

    public MovieDetailsLongClickListener(final MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        MovieDetailsFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        AppUtils.showAlertDialog(context, 0, new RemoveChunkAlert(fragment));
        // Returning true marks the long press as consumed, so the same press does not also fire a
        // plain click.
        return true;
    }
}
