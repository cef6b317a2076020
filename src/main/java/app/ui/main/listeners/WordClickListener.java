/*
 * Word selection handler for the main fragment's selectable text: it ignores the x and y
 * coordinates and asks the hosting MainActivity to show details for the selected word.
 */
package app.ui.main.listeners;

import com.ralrivan.engquiz.MainActivity;
import com.ralrivan.engquiz.ui.main.MainFragment;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;

import kotlin.jvm.internal.Intrinsics;

public final class WordClickListener implements SelectableTextView.WordSelectionListener {
    public final MainFragment fragment;

    public WordClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWordSelected(String word, float y, float x) {
        MainFragment this$0 = fragment;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireActivity throws when the fragment is detached, and the cast requires the host
        // activity to be a MainActivity.
        MainActivity mainActivity = (MainActivity) this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(word, "word");
        mainActivity.showWordDetails(word);
    }
}
