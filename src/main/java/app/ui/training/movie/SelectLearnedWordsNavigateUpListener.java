/*
 * Leaves the learned-word selection screen by navigating up on click. The fragment's navController
 * is read at click time, so it must be assigned by then.
 */
package app.ui.training.movie;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.training.movies.SelectLearnedWordsFragment;

public final class SelectLearnedWordsNavigateUpListener implements View.OnClickListener {
    public final SelectLearnedWordsFragment fragment;

    public SelectLearnedWordsNavigateUpListener(SelectLearnedWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = this.fragment.navController;
        navController.navigateUp();
    }
}
