/*
 * Adds the dialog's loaded word to the learning list through its view model, confirms with a short
 * toast and closes the dialog; a click before any word is loaded does nothing.
 */
package app.dictionary.actions;

import android.view.View;
import android.widget.Toast;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import app.dictionary.worddetails.WordDetailsViewModel;

class AddWordClickListener implements View.OnClickListener {
    private final WordTranslateDialog fragment;
    AddWordClickListener(WordTranslateDialog f) {
        fragment = f;
    }
    @Override
    public final void onClick(View it) {
        WordTranslateDialog f=fragment;
        WordDbItem wordDb = f.word;
        // word stays null until WordsObserver receives a non-empty list.
        if (wordDb != null) {
            WordDetailsViewModel wordViewModel = f.getViewModel();

            wordViewModel.addToLearning(wordDb);
            Toast.makeText(f.requireContext(), f.requireActivity().getString(R.string.added), 0).show();
            f.dismiss();
        }
    }
}
