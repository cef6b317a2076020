/*
 * Re-opens a match round for input after a pairing attempt: it lets the fragment accept taps
 * again, re-enables the given card and the fragment's first chosen card, clears the stored
 * first-pair id and paints both cards light gray.
 */
package app.ui.training.match;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.MatchTrainingFragment;

import app.ui.dialog.AppUtils;

public final class MatchEnableRunnable implements Runnable {

    public final MatchTrainingFragment fragment;

    public final View card;

    public MatchEnableRunnable(MatchTrainingFragment matchTrainingFragment, View view) {
        this.fragment = matchTrainingFragment;
        this.card = view;
    }

    @Override
    public final void run() {
        MatchTrainingFragment fragment = this.fragment;
        View card = this.card;
        // errors while resetting the cards are ignored
        try {
            fragment.acceptingInput = true;
            card.setEnabled(true);
            fragment.getFirstViewOfPair().setEnabled(true);
            // The first-pair id goes back to -1 once the attempt is over, so no earlier card stays
            // held.
            fragment.firstPairId = -1L;
            AppUtils.setBackgroundColorRes(card, R.color.light_gray);
            AppUtils.setBackgroundColorRes(fragment.getFirstViewOfPair(), R.color.light_gray);
        } catch (Exception e) {}
    }
}
