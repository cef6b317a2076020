/*
 * Applies a choice from a word's popup menu. Each status item sets a status code, tells the
 * adapter's listener, and redraws the row at the captured position. reportAnError only calls
 * onWordStatusRequested and leaves the status and the row unchanged.
 */
package app.dictionary.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import kotlin.jvm.internal.Intrinsics;

public final class WordStatusMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final WordsAdapter adapter;
    public final WordDbItem word;
    public final int position;

    public WordStatusMenuClickListener(WordsAdapter wordsAdapter, WordDbItem word, int position) {
        this.adapter = wordsAdapter;
        this.word = word;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        WordsAdapter adapter = this.adapter;
        WordDbItem word = this.word;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(word, "$word");
        int itemId = it.getItemId();
        // addToLearn sets 1 and calls onWordLongPressed, dropProgress sets 0 and calls
        // onWordSelected, and markAsLearned sets 3 and calls onWordDeleted. These are the same
        // codes WordMoreMenuClickListener uses to pick the menu.
        if (itemId == R.id.addToLearn) {
            word.setStatus(1);
            adapter.listener.onWordLongPressed(word);
            adapter.notifyItemChanged(position);
        } else if (itemId == R.id.dropProgress) {
            word.setStatus(0);
            adapter.listener.onWordSelected(word);
            adapter.notifyItemChanged(position);
        } else if (itemId == R.id.markAsLearned) {
            word.setStatus(3);
            adapter.listener.onWordDeleted(word);
            adapter.notifyItemChanged(position);
        } else if (itemId == R.id.reportAnError) {
            adapter.listener.onWordStatusRequested(word);
        }
        // true is returned for every id, including unknown ones, so the click always counts as
        // handled.
        return true;
    }
}
