/*
 * Opens a popup menu anchored to a word's more button, choosing the menu resource by the word's
 * status. The editWord item gets its own EditWordMenuClickListener, which receives the view's
 * NavController, the word, and a callback that redraws this row. The popup-wide listener is a
 * WordStatusMenuClickListener that changes the status and notifies the adapter.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.Navigation;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import kotlin.jvm.internal.Intrinsics;

public final class WordMoreMenuClickListener implements View.OnClickListener {
    public final WordsAdapter adapter;
    public final WordDbItem item;
    public final int position;
    public final ImageView moreButton;

    public WordMoreMenuClickListener(WordsAdapter wordsAdapter, WordDbItem wordDbItem, int position, ImageView imageView) {
        this.adapter = wordsAdapter;
        this.item = wordDbItem;
        this.position = position;
        this.moreButton = imageView;
    }

    @Override
    public final void onClick(View v) {
        WordsAdapter adapter = this.adapter;
        WordDbItem item = this.item;
        int position = this.position;
        View ivMore = this.moreButton;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
        // 0 is Gravity.NO_GRAVITY, the default placement relative to the anchor view.
        PopupMenu popup = new PopupMenu(ivMore.getContext(), ivMore, 0);
        // the menu depends on the word's learning status
        int status = item.getStatus();
        // Statuses 2 and 3 share the learned menu. Any status outside 0 to 3 inflates nothing,
        // leaving the menu empty for the editWord lookup below.
        if (status == 0) {
            popup.inflate(R.menu.word_popup_status_new);
        } else if (status == 1) {
            popup.inflate(R.menu.word_popup_status_in_progress);
        } else if (status == 3) {
            popup.inflate(R.menu.word_popup_status_learned);
        } else if (status == 2) {
            popup.inflate(R.menu.word_popup_status_learned);
        }
        // Every one of these menus must contain an item with id editWord, because the result of
        // findItem is used without a null check.
        popup.getMenu().findItem(R.id.editWord).setOnMenuItemClickListener(
            new EditWordMenuClickListener(Navigation.findNavController(ivMore), item, () -> adapter.notifyItemChanged(position)));
        // PopupMenuDismissListener.INSTANCE is one shared listener whose onDismiss is empty, so
        // closing the menu has no extra effect.
        popup.setOnDismissListener(PopupMenuDismissListener.INSTANCE);
        popup.setOnMenuItemClickListener(new WordStatusMenuClickListener(adapter, item, position));
        popup.show();
    }
}
