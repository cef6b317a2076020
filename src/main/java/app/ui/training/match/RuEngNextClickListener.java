/*
 * Advances the word quiz on each click: on the last word it hands the training type and the word
 * list to the activity's navigateToTraining, otherwise it shows the next question.
 */
package app.ui.training.match;

import android.view.View;

import com.ralrivan.engquiz.MainActivity;
import com.ralrivan.engquiz.ui.dictionary.training.RuEngTrainingFragment;

public final class RuEngNextClickListener implements View.OnClickListener {

    public final RuEngTrainingFragment fragment;

    public RuEngNextClickListener(RuEngTrainingFragment ruEngTrainingFragment) {
        this.fragment = ruEngTrainingFragment;
    }

    @Override
    public final void onClick(View view) {
        // With 10 words the indices run 0..9, so only currentIndex 9 ends the training; the host
        // activity must be a MainActivity for the cast.
        RuEngTrainingFragment fragment = this.fragment;
        // the last word finishes the training
        if (fragment.currentIndex == fragment.wordInfos.size() - 1) {
            ((MainActivity) fragment.requireActivity()).navigateToTraining(fragment.trainType, fragment.wordInfos);
        } else {
            fragment.showQuestion();
        }
    }
}
