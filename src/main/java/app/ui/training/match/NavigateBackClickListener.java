/*
 * Handles a click by asking the fragment's NavController to navigate up one level in the back
 * stack.
 */
package app.ui.training.match;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.training.RuEngTrainingFragment;

public final class NavigateBackClickListener implements View.OnClickListener {

    public final RuEngTrainingFragment fragment;

    public NavigateBackClickListener(RuEngTrainingFragment ruEngTrainingFragment) {
        this.fragment = ruEngTrainingFragment;
    }

    @Override
    public final void onClick(View view) {
        RuEngTrainingFragment fragment = this.fragment;
        // The controller is read at click time, so the fragment must have set it before the first
        // click.
        NavController navController = fragment.navController;
        navController.navigateUp();
    }
}
