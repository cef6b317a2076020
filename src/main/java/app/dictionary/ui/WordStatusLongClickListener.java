/*
 * Long-click handler that puts a word straight into learning. It sets status 1, reports the word
 * through the adapter listener's onWordLongPressed, then redraws that row.
 */
package app.dictionary.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import kotlin.jvm.internal.Intrinsics;

public final class WordStatusLongClickListener implements View.OnLongClickListener {
    public final WordsAdapter adapter;
    public final WordDbItem item;
    public final int position;

    public WordStatusLongClickListener(WordsAdapter wordsAdapter, WordDbItem wordDbItem, int position) {
        this.adapter = wordsAdapter;
        this.item = wordDbItem;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        WordsAdapter adapter = this.adapter;
        WordDbItem item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The status changes before the listener call and the redraw, so both already see the
        // value 1.
        item.setStatus(1);
        adapter.listener.onWordLongPressed(item);
        adapter.notifyItemChanged(position);
        return true;
    }
}
