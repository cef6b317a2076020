/*
 * Click handler that shows the WordsListFragment's bottom sheet dialog;
 * WordsListDismissClickListener closes the same dialog.
 */
package app.dictionary.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.WordsListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WordsListFilterClickListener implements View.OnClickListener {
    public final WordsListFragment fragment;

    public WordsListFilterClickListener(WordsListFragment wordsListFragment) {
        this.fragment = wordsListFragment;
    }

    @Override
    public final void onClick(View v) {
        WordsListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBottomSheetDialog().show();
    }
}
