/*
 * Dialog button handler that reads the current text of the given EditText and passes it to
 * SiteListFragment.openSite.
 */
package app.reading.site.listener;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ralrivan.engquiz.ui.reading.site.SiteListFragment;

public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final SiteListFragment fragment;

    public SearchDialogClickListener(EditText editText, SiteListFragment siteListFragment) {
        this.editText = editText;
        this.fragment = siteListFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Text is read when clicked, and which is unused, so any button bound here opens the site.
        fragment.openSite(editText.getText().toString());
    }
}
