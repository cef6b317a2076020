/*
 * LiveData observer that replaces the fragment's trainingItems with each delivered list and then
 * shows the next word.
 */
package app.ui.training.match;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.dictionary.training.EngRuTrainingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EngRuWordsObserver implements Observer {
    public final EngRuTrainingFragment fragment;

    public EngRuWordsObserver(EngRuTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EngRuTrainingFragment engRuTrainingFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(engRuTrainingFragment, "this$0");
        // Clearing first makes trainingItems a copy of the latest emission rather than an
        // accumulation. currentIndex is not touched here before showNextWord runs.
        engRuTrainingFragment.trainingItems.clear();
        List list2 = engRuTrainingFragment.trainingItems;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        list2.addAll(list);
        engRuTrainingFragment.showNextWord();
    }
}
