/*
 * Passes each click on a match card to the fragment's selectCard with the clicked view, so one
 * fragment method handles every card tap this listener is attached to.
 */
package app.ui.training.match;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.training.MatchTrainingFragment;

public final class MatchItemClickListener implements View.OnClickListener {

    public final MatchTrainingFragment fragment;

    public MatchItemClickListener(MatchTrainingFragment matchTrainingFragment) {
        this.fragment = matchTrainingFragment;
    }

    @Override
    public final void onClick(View view) {
        MatchTrainingFragment fragment = this.fragment;
        fragment.selectCard(view);
    }
}
