/*
 * Action for a movies list snackbar. It reloads with a new default FilterInfo only when the
 * snackbar's message is the generic error text, then dismisses the snackbar in every case.
 */
package app.movies.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.FilterInfo;
import com.ralrivan.engquiz.ui.movies.MoviesListFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final String string;
    public final MoviesListFragment fragment;
    public final Snackbar snackbar;

    public RetryClickListener(String string, MoviesListFragment fragment, Snackbar snackbar) {
        this.string = string;
        this.fragment = fragment;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View v) {
        // A plain String equals against the current resource text; any other message only
        // dismisses.
        if (string.equals(fragment.getString(R.string.smth_went_worng))) {
            fragment.reload(new FilterInfo());
        }
        // 3: dismissed manually
        snackbar.dismiss();
    }
}
