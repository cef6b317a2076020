/*
 * Click handler bound to one word row; it forwards the captured WordDbItem and its position to the
 * WordActionListener's onWordMoved.
 */
package app.dictionary.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import kotlin.jvm.internal.Intrinsics;

public final class WordItemClickListener implements View.OnClickListener {
    public final WordsAdapter.WordActionListener listener;
    public final WordDbItem item;
    /**
     * The position is captured when the listener is created. If the list shifts later, the old
     * value is still reported.
     */
    public final int position;

    public WordItemClickListener(WordsAdapter.WordActionListener wordActionListener, WordDbItem wordDbItem, int position) {
        this.listener = wordActionListener;
        this.item = wordDbItem;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WordsAdapter.WordActionListener listener = this.listener;
        WordDbItem item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.onWordMoved(item, position);
    }
}
