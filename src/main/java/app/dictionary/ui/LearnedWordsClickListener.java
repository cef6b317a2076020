/*
 * Click handler on the dictionary dashboard that, depending on a limit flag, either opens a
 * message dialog in the host activity or navigates to the words list with a blank category and a
 * fixed mode.
 */
package app.dictionary.ui;

import android.view.View;

import app.ui.activity.listeners.PronounceActivity;
import app.ui.dialog.AppUtils;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.CategoryItem;
import com.ralrivan.engquiz.data.model.local.WordListMode;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Past the free limit the premium offer is shown; others go to the word list in LEARNED mode.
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
        // The flag is read on every click, not when the listener is built; the message branch
        // casts requireActivity to PronounceActivity, so it throws ClassCastException under any
        // other host activity.
        if (AppUtils.isFreeLimitReached()) {
            ((PronounceActivity) fragment.requireActivity()).showMessageDialog(fragment.getString(R.string.premium), true);
        } else {
            // A newly constructed CategoryItem with its default field values serves as the
            // category argument.
            CategoryItem item = new CategoryItem();
            WordListMode mode = WordListMode.LEARNED;
            // The constructor throws IllegalArgumentException on a null category or mode; the
            // third parameter accepts null.
            WordsListDirections directions = new WordsListDirections(item, mode, null);
            Intrinsics.checkNotNullExpressionValue((Object)directions, (String)"actionDictionaryDashboar\u2026LEARNED\n                )");
            // Navigation goes through app.util.AppUtils, not the app.ui.dialog.AppUtils imported
            // above, which only supplies the limit check.
            app.util.AppUtils.navigateSafely(fragment, directions);
        }
    }
}
