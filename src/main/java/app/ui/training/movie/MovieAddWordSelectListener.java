/*
 * Handles a word picked in the subtitles of the add-movie screen. It clears the text selection,
 * then shows the word in the host activity: MainActivity gets word details and FolioActivity gets
 * a word dialog.
 */
package app.ui.training.movie;

import com.ralrivan.engquiz.MainActivity;
import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;

public final class MovieAddWordSelectListener implements SelectableTextView.WordSelectionListener {
    public final MovieTrainingAddNewFragment fragment;

    public MovieAddWordSelectListener(MovieTrainingAddNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWordSelected(String word, float x, float y) {
        // The selection is cleared first, so it is cleared even when no known host handles the
        // word.
        this.fragment.getBinding().subtitlesTextView.clearSelection();
        // Show the selected word in whichever host activity is present
        if (this.fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) this.fragment.requireActivity()).showWordDetails(word);
        }
        // These are two separate checks, not else-if; an activity of neither type, or no activity
        // at all, means no word is shown.
        if (this.fragment.getActivity() instanceof FolioActivity) {
            ((FolioActivity) this.fragment.requireActivity()).showWordDialog(word, null, true);
        }
    }
}
