package app.dictionary.actions;

import l.r.w_2;

/**
 * Observer of a Boolean fetching flag; it holds the dialog but changes nothing on it.
 */
class BooleanObserver implements w_2<Boolean> {
    private final WordTranslateDialog fragment;
    BooleanObserver(WordTranslateDialog f) {
        fragment = f;
    }
    @Override public final void a(Boolean fetching) {
        WordTranslateDialog f=this.fragment;
        // The value is not used here.
    }
}
