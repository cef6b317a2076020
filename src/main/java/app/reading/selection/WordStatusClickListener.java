/*
 * Click handler that sets the popup's current word to status 3 and saves it through the dictionary
 * repository held by the activity's view model. The save is launched in the view model's coroutine
 * scope with the application context. The popup closes after every click, even when there is no
 * current word.
 */
package app.reading.selection;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dictionary.DictionaryRepository;
import app.ui.reading.folio.FolioViewModel;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.FolioWebView;

public final class WordStatusClickListener implements View.OnClickListener {
    public final FolioWebView webView;
    @Override
    public final void onClick(View view) {
        FolioWebView webView = this.webView;
        if (webView.currentWord != null) {
            Fragment parentFragment = webView.parentFragment;
            FolioActivity activity = (FolioActivity) parentFragment.requireActivity();
            WordDbItem currentWord = webView.currentWord;
            FolioViewModel viewModel = activity.getViewModel();
            // The status is set on the same WordDbItem instance that is handed to updateItem, so
            // the saved item carries the new value.
            currentWord.setStatus(3);
            DictionaryRepository repository = viewModel.repository;
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            Application application = viewModel.getApplication();
            repository.updateItem(scope, application, currentWord);
        }
        webView.dismissPopupWindow();
    }
    public WordStatusClickListener(FolioWebView webView) {
        this.webView = webView;
    }
}
