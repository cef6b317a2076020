/*
 * Click handler for the selection popup's add action. When the web view holds a current word, it
 * passes that word to the hosting activity's addWord, closes the popup and queues a selection
 * clear. With no current word the click does nothing, and the popup stays open.
 */
package app.reading.selection;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.FolioWebView;

public final class AddWordClickListener implements View.OnClickListener {
    public final FolioWebView webView;
    @Override
    public final void onClick(View view) {
        FolioWebView webView = this.webView;
        WordDbItem currentWord = webView.currentWord;
        if (currentWord != null) {
            Fragment parentFragment = webView.parentFragment;
            ((FolioActivity) parentFragment.requireActivity()).addWord(currentWord);
            webView.dismissPopupWindow();
            Handler uiHandler = webView.uiHandler;
            // The clear is posted rather than run inline, so the script call runs after this click
            // handler returns.
            uiHandler.post(new ClearSelectionRunnable(webView));
        }
    }
    public AddWordClickListener(FolioWebView webView) {
        this.webView = webView;
    }
}
