/*
 * Opens a popup menu anchored on the fragment's ivMore view for the word currently shown. The
 * status of the word selects which menu resource is inflated. The edit item gets its own
 * EditWordMenuClickListener, whose callback writes the translation of the item back into
 * tvTranslate. Every other choice goes to WordMenuClickListener.
 */
package app.dictionary.worddetails;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import androidx.appcompat.widget.PopupMenu;

import app.dictionary.ui.EditWordMenuClickListener;

public final class StatusPopupClickListener implements View.OnClickListener {
    public final WordDetailsFragment fragment;

    public StatusPopupClickListener(WordDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WordDbItem item = fragment.getWord();
        PopupMenu popup = new PopupMenu(fragment.requireContext(), fragment.getBinding().ivMore, 0);
        int status = item.getStatus();
        // Status 0 gets the new-word menu and 1 the in-progress menu, while 2 and 3 share the
        // learned menu.
        if (status == 0) {
            popup.inflate(R.menu.word_popup_status_new);
        } else if (status == 1) {
            popup.inflate(R.menu.word_popup_status_in_progress);
        } else if (status == 3) {
            popup.inflate(R.menu.word_popup_status_learned);
        } else if (status == 2) {
            popup.inflate(R.menu.word_popup_status_learned);
        }
        // A listener set on the menu item itself is consulted before the popup-wide listener set
        // below.
        popup.getMenu().findItem(R.id.editWord).setOnMenuItemClickListener(
            new EditWordMenuClickListener(fragment.getNavHostFragment().getNavController(), item,
                () -> fragment.getBinding().tvTranslate.setText(item.getTranslation())));
        popup.setOnMenuItemClickListener(new WordMenuClickListener(fragment, item));
        popup.show();
    }
}
