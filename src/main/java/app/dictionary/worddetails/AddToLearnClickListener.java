/*
 * Forwards a tap to the fragment's addToLearn, passing the word the fragment currently shows as
 * returned by its getWord method.
 */
package app.dictionary.worddetails;

import android.view.View;

public final class AddToLearnClickListener implements View.OnClickListener {
    public final WordDetailsFragment fragment;

    public AddToLearnClickListener(WordDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.addToLearn(fragment.getWord());
    }
}
