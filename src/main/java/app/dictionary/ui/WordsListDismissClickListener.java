/*
 * Click handler that closes the WordsListFragment's bottom sheet dialog;
 * WordsListFilterClickListener opens the same dialog.
 */
package app.dictionary.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.WordsListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WordsListDismissClickListener implements View.OnClickListener {
    public final WordsListFragment fragment;

    public WordsListDismissClickListener(WordsListFragment wordsListFragment) {
        this.fragment = wordsListFragment;
    }

    @Override
    public final void onClick(View v) {
        WordsListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBottomSheetDialog().dismiss();
    }
}
