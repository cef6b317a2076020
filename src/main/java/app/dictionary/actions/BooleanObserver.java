package app.dictionary.actions;

import androidx.lifecycle.Observer;

/**
 * Observer of a Boolean fetching flag; it holds the dialog but changes nothing on it.
 */
class BooleanObserver implements Observer<Boolean> {
    private final WordTranslateDialog fragment;
    BooleanObserver(WordTranslateDialog f) {
        fragment = f;
    }
    @Override public final void onChanged(Boolean fetching) {
        WordTranslateDialog f=this.fragment;
        // The value is not used here.
    }
}
