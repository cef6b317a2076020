/*
 * Observer holding a word details fragment; each change delivers a value that onChanged casts to
 * Boolean, so a non-Boolean value throws ClassCastException.
 */
package app.dictionary.worddetails;

public final class BooleanObserver implements androidx.lifecycle.Observer {
    public final WordDetailsFragment fragment;

    public BooleanObserver(WordDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean value = (Boolean) obj;
    }
}
