/*
 * Runnable that shows the match fragment's progress bar when run, where 0 is View.VISIBLE;
 * wrapping it as a Runnable lets a caller post it to run later.
 */
package app.ui.training.match;

import com.ralrivan.engquiz.ui.dictionary.training.MatchTrainingFragment;

public final class ProgressVisibilityRunnable implements Runnable {

    public final MatchTrainingFragment fragment;

    public ProgressVisibilityRunnable(MatchTrainingFragment matchTrainingFragment) {
        this.fragment = matchTrainingFragment;
    }

    @Override
    public final void run() {
        MatchTrainingFragment fragment = this.fragment;
        fragment.getBinding().progressBar.setVisibility(0);
    }
}
