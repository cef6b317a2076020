/*
 * Handles a word picked in the dialog's phrase text. It clears the text selection, then passes the
 * word to the word-details view of the host activity, for whichever of the two known activity
 * types hosts the dialog.
 */
package app.ui.wordmovies.actions;

import com.ralrivan.engquiz.MainActivity;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;
import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog;

public final class PhraseWordSelectionListener implements SelectableTextView.WordSelectionListener {
    public final WordMovieDialog dialog;

    public PhraseWordSelectionListener(WordMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onWordSelected(String word, float x, float y) {
        WordMovieDialog dialog = this.dialog;
        dialog.getBinding().wordText.clearSelection();
        // getActivity is checked first because requireActivity throws when the dialog has no
        // activity; any other host shows no details.
        if (dialog.getActivity() instanceof MainActivity) {
            ((MainActivity) dialog.requireActivity()).showWordDetails(word);
        }
        if (dialog.getActivity() instanceof FolioActivity) {
            ((FolioActivity) dialog.requireActivity()).showWordDetails(word, null, true);
        }
    }
}
