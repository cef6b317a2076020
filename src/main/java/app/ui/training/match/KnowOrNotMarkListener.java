/*
 * Handles the button that picks the current word for learning in know-or-not training. The word is
 * appended to the repository's trainingInfo LiveData and removed from the fragment's list, and the
 * pick is counted, up to five words per session.
 */
package app.ui.training.match;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.dictionary.DictionaryRepository;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo;
import com.ralrivan.engquiz.ui.dictionary.training.KnowOrNotTrainingFragment;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KnowOrNotMarkListener implements View.OnClickListener {
    public final KnowOrNotTrainingFragment fragment;

    public KnowOrNotMarkListener(KnowOrNotTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KnowOrNotTrainingFragment knowOrNotTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(knowOrNotTrainingFragment, "this$0");
        // currentProgress counts the words picked so far; once it is 5, clicks change nothing.
        if (knowOrNotTrainingFragment.currentProgress < 5) {
            WordDbItem wordDbItem = knowOrNotTrainingFragment.wordList.get(knowOrNotTrainingFragment.currentIndex);
            if (knowOrNotTrainingFragment.currentProgress < 5) {
                WordTrainingViewModel viewModel = knowOrNotTrainingFragment.getViewModel();
                WordTrainingInfo wordTrainingInfo = new WordTrainingInfo(wordDbItem);
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(wordTrainingInfo, "currentWord");
                DictionaryRepository dictionaryRepository = viewModel.repository;
                Objects.requireNonNull(dictionaryRepository);
                Intrinsics.checkNotNullParameter(wordTrainingInfo, "word");
                // The word is added to the list the LiveData already holds; if no value has been
                // set yet, the add is skipped.
                List<WordTrainingInfo> value = dictionaryRepository.trainingInfo.getValue();
                if (value != null) {
                    value.add(wordTrainingInfo);
                }
                MutableLiveData<List<WordTrainingInfo>> mutableLiveData = dictionaryRepository.trainingInfo;
                // The list was changed in place, and setting the same list back through setValue
                // is what notifies the LiveData's observers.
                mutableLiveData.setValue(mutableLiveData.getValue());
                knowOrNotTrainingFragment.currentProgress++;
                // Removing the word shifts later items down by one, so currentIndex now points at
                // the following word without being incremented.
                knowOrNotTrainingFragment.wordList.remove(wordDbItem);
                // On the fifth pick the method returns without showing another word.
                if (knowOrNotTrainingFragment.currentProgress == 5) {
                    return;
                }
                // If the removed word was the last one, the index wraps to 0. For example, with
                // three words and index 2, the size after removal is 2, so the index becomes 0.
                if (knowOrNotTrainingFragment.currentIndex >= knowOrNotTrainingFragment.wordList.size()) {
                    knowOrNotTrainingFragment.currentIndex = 0;
                }
                knowOrNotTrainingFragment.showTrainingResult();
            }
        }
    }
}
