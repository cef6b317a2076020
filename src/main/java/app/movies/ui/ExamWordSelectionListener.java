/*
 * Receives a word picked in the fragment's SelectableTextView and clears the text highlight. If
 * the word has at least one letter, it resets the fragment's selection and asks MainActivity to
 * show that word's details. The touch position percentages are not used.
 */
package app.movies.ui;

import com.ralrivan.engquiz.MainActivity;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;

import java.util.ArrayList;

public final class ExamWordSelectionListener implements SelectableTextView.WordSelectionListener {
    public final ExamMovieDetailsFragment fragment;

    public ExamWordSelectionListener(final ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWordSelected(String word, float maxXPercent, float maxYPercent) {
        ExamMovieDetailsFragment fragment = this.fragment;
        // The highlight is cleared for every selection, even one made only of digits or
        // punctuation such as "42", which then opens nothing.
        fragment.getBinding().tvText.clearSelection();
        char[] chars = word.toCharArray();
        ArrayList<Character> letters = new ArrayList<>();
        for (char c : chars) {
            if (Character.isLetter(c)) {
                letters.add(c);
            }
        }

        // only words that contain at least one letter open the word details
        if (!letters.isEmpty()) {
            fragment.resetSelection();
            ((MainActivity) fragment.requireActivity()).showWordDetails(word);
        }
    }
}
