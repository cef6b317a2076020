/*
 * Long-click handler for one word. It reads the current text of the captured TextView and passes
 * that text, the WordDbItem and the long-pressed view to onWordActionRequested.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.TextView;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import kotlin.jvm.internal.Intrinsics;

public final class WordLongClickListener implements View.OnLongClickListener {
    public final WordsAdapter.WordActionListener listener;
    public final WordDbItem item;
    public final TextView textView;

    public WordLongClickListener(WordsAdapter.WordActionListener wordActionListener, WordDbItem wordDbItem, TextView textView) {
        this.listener = wordActionListener;
        this.item = wordDbItem;
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View it) {
        WordsAdapter.WordActionListener listener = this.listener;
        WordDbItem item = this.item;
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Read at press time, so the text is whatever the TextView shows then, not what it showed
        // when the listener was made.
        String text = textView.getText().toString();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        listener.onWordActionRequested(item, text, it);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
