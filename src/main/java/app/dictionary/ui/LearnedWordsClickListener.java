package app.dictionary.ui;

import android.view.View;

import app.common.navigation.NavExtensions;
import app.ui.activity.listeners.PronounceActivity;
import app.english.quiz.util.AppUtils;

import com.ralrivan.engquiz.data.model.local.CategoryItem;
import com.ralrivan.engquiz.data.model.local.WordListMode;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pro users get the pronounce dialog; others go to the word list in LEARNED mode.
 */
public final class LearnedWordsClickListener implements View.OnClickListener {
    public final DictionaryDashboardFragment fragment;

    public LearnedWordsClickListener(DictionaryDashboardFragment dictionaryDashboardFragment) {
        this.fragment = dictionaryDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DictionaryDashboardFragment fragment = this.fragment;
        DictionaryDashboardFragment.Companion companion = DictionaryDashboardFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)fragment, (String)"this$0");
        if (AppUtils.isProUser()) {
            // requireActivity is cast to PronounceActivity, so this fragment must be hosted by
            // that activity.
            PronounceActivity.showPronounceDialog$default((PronounceActivity)fragment.requireActivity(), null, true, 1, null);
        } else {
            // A default-built CategoryItem only fills the non-null category argument that the
            // directions require.
            CategoryItem item = new CategoryItem(0, null, 0, 7, null);
            WordListMode mode = WordListMode.LEARNED;
            WordsListDirections directions = new WordsListDirections(item, mode, null);
            Intrinsics.checkNotNullExpressionValue((Object)directions, (String)"actionDictionaryDashboar\u2026LEARNED\n                )");
            NavExtensions.navigateTo(fragment, directions);
        }
    }
}
