/*
 * Fills the fragment's word list from each LiveData update and then shows a question from it.
 */
package app.ui.training.match;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.dictionary.training.RuEngTrainingFragment;

import java.util.List;

public final class RuEngListObserver implements Observer {

    public final RuEngTrainingFragment fragment;

    public RuEngListObserver(RuEngTrainingFragment ruEngTrainingFragment) {
        this.fragment = ruEngTrainingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RuEngTrainingFragment fragment = this.fragment;
        List list = (List) obj;
        // The list is cleared and refilled in place rather than replaced, so code already holding
        // fragment.wordInfos sees the new words; an empty update leaves it empty before
        // showQuestion.
        fragment.wordInfos.clear();
        List words = fragment.wordInfos;
        words.addAll(list);
        fragment.showQuestion();
    }
}
