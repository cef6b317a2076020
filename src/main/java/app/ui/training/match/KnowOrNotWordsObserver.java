/*
 * Observer that loads words into know-or-not training. It logs each delivered list's size, but it
 * fills wordList only while wordList is empty. It schedules the rules hint once per installation,
 * using a shared-preferences flag, and then shows the first word.
 */
package app.ui.training.match;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.Observer;

import app.ui.dialog.AppUtils;

import com.ralrivan.engquiz.ui.dictionary.training.KnowOrNotTrainingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KnowOrNotWordsObserver implements Observer {
    public final KnowOrNotTrainingFragment fragment;

    public KnowOrNotWordsObserver(KnowOrNotTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        KnowOrNotTrainingFragment knowOrNotTrainingFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(knowOrNotTrainingFragment, "this$0");
        // The size is logged for every delivery, including those ignored below.
        AppUtils.log("observe words: " + list.size());
        // only the first delivered list fills the fragment
        if (knowOrNotTrainingFragment.wordList.isEmpty()) {
            knowOrNotTrainingFragment.wordList.clear();
            List list2 = knowOrNotTrainingFragment.wordList;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            list2.addAll(list);
            Context requireContext = knowOrNotTrainingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullParameter(requireContext, "context");
            // A missing "learnWordsHint" key reads as true, so the hint is scheduled the first
            // time this runs.
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
            if (defaultSharedPreferences.getBoolean("learnWordsHint", true)) {
                Context requireContext2 = knowOrNotTrainingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Intrinsics.checkNotNullParameter(requireContext2, "context");
                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(requireContext2);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(context)");
                // The flag is written false before the hint is posted, so later deliveries and
                // later sessions skip it. apply writes the change asynchronously.
                defaultSharedPreferences2.edit().putBoolean("learnWordsHint", false).apply();
                // KnowOrNotHintRunnable runs 1000 ms later on the root view's queue. By then,
                // showTrainingResult below has already run.
                knowOrNotTrainingFragment.getBinding().root.postDelayed(new KnowOrNotHintRunnable(knowOrNotTrainingFragment), 1000);
            }
            // Runs whether or not the hint was scheduled, but only for the delivery that filled
            // wordList.
            knowOrNotTrainingFragment.showTrainingResult();
        }
    }
}
