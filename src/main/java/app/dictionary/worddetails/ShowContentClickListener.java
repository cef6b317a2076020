/*
 * Reveals the word content on tap. The content layout becomes VISIBLE (0) and the cover becomes
 * INVISIBLE (4), so the cover still keeps its space in the layout.
 */
package app.dictionary.worddetails;

import android.view.View;

public final class ShowContentClickListener implements View.OnClickListener {
    public final WordDetailsFragment fragment;

    public ShowContentClickListener(WordDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getBinding().contentLayout.setVisibility(0);
        fragment.getBinding().contentCover.setVisibility(4);
    }
}
