/*
 * Moves the word details pager forward by one page on each tap, and stops at the last page.
 */
package app.dictionary.worddetails;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.worddetails.WordDetailsPagerFragment;

public final class NextPageClickListener implements View.OnClickListener {
    public final WordDetailsPagerFragment fragment;

    public NextPageClickListener(WordDetailsPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The last index is the words argument length minus one. With 5 words, a tap on page 4
        // does nothing, while a tap on page 2 moves to page 3.
        if (fragment.getBinding().pager.getCurrentItem() != fragment.getArgs().getWords().length - 1) {
            fragment.getBinding().pager.setCurrentItem(fragment.getBinding().pager.getCurrentItem() + 1);
        }
    }
}
