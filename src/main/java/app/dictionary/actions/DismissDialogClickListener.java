package app.dictionary.actions;

import android.view.View;

/**
 * Click handler that closes the WordTranslateDialog passed to its constructor.
 */
class DismissDialogClickListener implements View.OnClickListener {
    private final WordTranslateDialog fragment;
    DismissDialogClickListener(WordTranslateDialog f) {
        fragment = f;
    }
    @Override public final void onClick(View it) {
        WordTranslateDialog f=this.fragment;
        f.dismiss();
    }
}
