/*
 * Fills the match board from a delivered word list. The list is copied into wordInfos, and
 * training finishes at once if the first word is already done for trainType. Otherwise five
 * indices are picked: the left text views get words, and the right ones get translations from a
 * reordered copy. Each view is tagged with the id of the word it shows. ProgressVisibilityRunnable
 * is then posted with a short delay.
 */
package app.ui.training.match;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import app.util.AppUtils;

import com.ralrivan.engquiz.data.model.local.WordTrainingInfo;
import com.ralrivan.engquiz.ui.dictionary.training.MatchTrainingFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.random.Random;
import kotlin.reflect.KProperty;

public final class MatchWordsObserver implements Observer {
    public final MatchTrainingFragment fragment;

    public MatchWordsObserver(MatchTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MatchTrainingFragment matchTrainingFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(matchTrainingFragment, "this$0");
        matchTrainingFragment.wordInfos.clear();
        List list2 = matchTrainingFragment.wordInfos;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        list2.addAll(list);
        // Only the word at index 0 is checked. Its status map must contain trainType, otherwise
        // checkNotNull throws.
        Object obj2 = matchTrainingFragment.wordInfos.get(0).getStatus().get(matchTrainingFragment.trainType);
        Intrinsics.checkNotNull(obj2);
        if (((Boolean) obj2).booleanValue()) {
            matchTrainingFragment.finishTraining();
            return;
        }
        // four distinct random indices other than 0, then index 0 itself
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 4; i++) {
            // Each draw lies in 0 to size minus one and is redrawn while it is 0 or already taken,
            // so the list needs at least five words. For example, with seven words the draws 3; 3
            // then 5; 0 then 2; 6 give [3, 5, 2, 6], and 0 is appended after.
            int nextInt = Random.Default.nextInt(0, matchTrainingFragment.wordInfos.size());
            while (arrayList.contains(Integer.valueOf(nextInt)) || nextInt == 0) {
                nextInt = Random.Default.nextInt(0, matchTrainingFragment.wordInfos.size());
            }
            arrayList.add(Integer.valueOf(nextInt));
        }
        arrayList.add(0);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The same index picks both the view from getTvIds and the word, so getTvIds needs an
            // entry for the highest chosen index.
            int intValue = ((Number) it.next()).intValue();
            ((TextView) matchTrainingFragment.getTvIds().get(intValue)).setText(matchTrainingFragment.wordInfos.get(intValue).getWord().getText());
            ((TextView) matchTrainingFragment.getTvIds().get(intValue)).setTag(Long.valueOf(matchTrainingFragment.wordInfos.get(intValue).getWord().getId()));
        }
        // reshuffle until the translations come in a different order
        List<WordTrainingInfo> list3 = matchTrainingFragment.wordInfos;
        // list3 starts as wordInfos itself. Each pass shuffles a fresh copy, and areEqual compares
        // element by element, so the loop ends once the order differs from wordInfos.
        while (Intrinsics.areEqual(list3, matchTrainingFragment.wordInfos)) {
            list3 = TypeIntrinsics.asMutableList(CollectionsKt.shuffled(matchTrainingFragment.wordInfos));
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // Translations are read from list3 at the same indices as the words. The right-hand
            // view at an index can therefore show another word's translation, and its tag holds
            // that word's id.
            int intValue2 = ((Number) it2.next()).intValue();
            ((TextView) matchTrainingFragment.getTvTranslateIds().get(intValue2)).setText(AppUtils.getTranslation(list3.get(intValue2).getWord(), 0, 1));
            ((TextView) matchTrainingFragment.getTvTranslateIds().get(intValue2)).setTag(Long.valueOf(list3.get(intValue2).getWord().getId()));
        }
        // Posted to run 50 ms later on the root view.
        matchTrainingFragment.getBinding().root.postDelayed(new ProgressVisibilityRunnable(matchTrainingFragment), 50);
    }
}
