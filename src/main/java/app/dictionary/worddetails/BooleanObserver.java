package app.dictionary.worddetails;

/**
 * Casts each value to Boolean; any other type throws ClassCastException.
 */
public final class BooleanObserver implements l.r.w_2 {
    public final WordDetailsFragment fragment;

    public BooleanObserver(WordDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        Boolean value = (Boolean) obj;
    }
}
