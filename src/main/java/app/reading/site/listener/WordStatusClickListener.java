/*
 * Updates the status of the word currently selected in the web view and closes its popup; the
 * change is saved through the site viewer's view model repository on that view model's coroutine
 * scope.
 */
package app.reading.site.listener;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.dictionary.DictionaryRepository;
import kotlinx.coroutines.CoroutineScope;

public final class WordStatusClickListener implements View.OnClickListener {
    public final SelectableWebView webView;

    public WordStatusClickListener(SelectableWebView this_setIgnored) {
        this.webView = this_setIgnored;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WordDbItem word = webView.currentWord;
        // With no current word nothing is saved, but the popup is still dismissed below.
        if (word != null) {
            SiteViewerDialog dialog = FragmentManager.findFragment(webView);
            WordListViewModel viewModel = dialog.getViewModel();
            // The status is set on the object before it is passed to updateItem, so the repository
            // receives the new value 3.
            word.setStatus(3);
            DictionaryRepository repository = viewModel.wordRepository;
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            Application application = viewModel.getApplication();
            repository.updateItem(scope, application, word);
        }
        webView.dismissPopupWindow();
    }
}
