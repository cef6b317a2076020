/*
 * Handles a tap by calling navigateUp on the pager fragment's NavController field, which moves one
 * level up in the navigation graph.
 */
package app.dictionary.worddetails;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.worddetails.WordDetailsPagerFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final WordDetailsPagerFragment fragment;

    public NavigateUpClickListener(WordDetailsPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = fragment.navController;
        navController.navigateUp();
    }
}
