/*
 * Handles the choices of the status popup menu for a single word. Add-to-learn goes to the
 * fragment's addToLearn method. Drop-progress and mark-as-learned change the word's status, save
 * it through the view model as a one-item list, and refresh the word view. Report-an-error opens
 * an email whose subject is the app title and the feedback string, and whose body names the word.
 */
package app.dictionary.worddetails;

import android.content.Context;
import android.view.MenuItem;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import app.util.AppUtils;
import androidx.appcompat.widget.PopupMenu;

public final class WordMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final WordDetailsFragment fragment;
    public final WordDbItem word;

    public WordMenuClickListener(WordDetailsFragment fragment, WordDbItem word) {
        this.fragment = fragment;
        this.word = word;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.addToLearn:
                fragment.addToLearn(word);
                break;
            case R.id.dropProgress:
                // Status 0 is the value that StatusPopupClickListener maps to the new-word menu.
                // The word is saved before updateWordView, so the refresh sees the changed status.
                word.setStatus(0);
                fragment.getViewModel().saveWords(java.util.Collections.singletonList(word));
                fragment.updateWordView();
                break;
            case R.id.markAsLearned:
                // Status 3 is the value that StatusPopupClickListener maps to the learned menu.
                word.setStatus(3);
                fragment.getViewModel().saveWords(java.util.Collections.singletonList(word));
                fragment.updateWordView();
                break;
            case R.id.reportAnError: {
                Context context = fragment.requireContext();
                Context nameContext = fragment.requireContext();
                // The subject reads as "<app title> - <feedback string>", and the body formats the
                // error_in_word string with the word text.
                String subject = AppUtils.getAppTitle(nameContext) + " - " + fragment.getString(R.string.feedback);
                String body = fragment.getString(R.string.error_in_word, word.getText());
                AppUtils.sendEmail(context, subject, body);
                break;
            }
            default:
                break;
        }
        // true is returned for every item, including ids that match no case, so the popup treats
        // each click as handled.
        return true;
    }
}
