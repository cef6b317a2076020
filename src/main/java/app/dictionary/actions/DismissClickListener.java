package app.dictionary.actions;

import android.view.View;

/**
 * Click handler that closes the WordDetailsDialog passed to its constructor.
 */
class DismissClickListener implements View.OnClickListener {
    private final WordDetailsDialog fragment;
    DismissClickListener(WordDetailsDialog f) {
        fragment = f;
    }
    @Override public final void onClick(View it) {
        WordDetailsDialog f=this.fragment;
        f.dismiss();
    }
}
