package app.ui.training.match;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.training.MatchTrainingFragment;

/**
 * Close-button handler. It sets result code 5 on the fragment before exiting the match training.
 */
public final class MatchTrainingClickListener implements View.OnClickListener {

    public final MatchTrainingFragment fragment;

    public MatchTrainingClickListener(MatchTrainingFragment matchTrainingFragment) {
        this.fragment = matchTrainingFragment;
    }

    @Override
    public final void onClick(View view) {
        MatchTrainingFragment fragment = this.fragment;
        // Progress goes with the words, which pass only when the round had no mistakes.
        if (fragment.getMistakes() == 0) {
            fragment.addProgress(5);
        }
        fragment.finishTraining();
    }
}
