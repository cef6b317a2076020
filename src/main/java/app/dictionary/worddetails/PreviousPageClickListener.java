/*
 * Moves the word details pager back by one page on each tap, and stops at the first page.
 */
package app.dictionary.worddetails;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.worddetails.WordDetailsPagerFragment;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final WordDetailsPagerFragment fragment;

    public PreviousPageClickListener(WordDetailsPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Page 0 is the first page. A tap there does nothing, while a tap on page 3 moves to page
        // 2.
        if (fragment.getBinding().pager.getCurrentItem() != 0) {
            fragment.getBinding().pager.setCurrentItem(fragment.getBinding().pager.getCurrentItem() - 1);
        }
    }
}
