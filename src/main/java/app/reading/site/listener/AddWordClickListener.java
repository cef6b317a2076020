package app.reading.site.listener;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.dictionary.DictionaryRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import l.o.a;

public final class AddWordClickListener implements View.OnClickListener {
    public final SelectableWebView webView;

    public AddWordClickListener(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectableWebView selectableWebView = this.webView;
        int i = SelectableWebView.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        // With no word loaded, one is built from the popup texts, but not while the translation
        // still shows the "..." placeholder.
        if (!(selectableWebView.currentWord != null || Intrinsics.areEqual(selectableWebView.getTextSelectionTranslateBinding().tvTranslation.getText(), "..."))) {
            // Only the word text and its translation are filled; the other fields stay null.
            selectableWebView.currentWord = new WordDbItem(-1L, selectableWebView.getTextSelectionTranslateBinding().tvWord.getText().toString(), null, null, null, null, null, null, null, null, null, selectableWebView.getTextSelectionTranslateBinding().tvTranslation.getText().toString(), null, null, 0, 30716, null);
        }
        if (selectableWebView.currentWord != null) {
            SiteViewerDialog siteViewerDialog = (SiteViewerDialog) a.g(selectableWebView);
            WordDbItem wordDbItem = selectableWebView.currentWord;
            Intrinsics.checkNotNull(wordDbItem);
            Intrinsics.checkNotNullParameter(wordDbItem, "currentWord");
            WordListViewModel viewModel = siteViewerDialog.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(wordDbItem, "word");
            DictionaryRepository dictionaryRepository = viewModel.wordRepository;
            CoroutineScope m = a.m(viewModel);
            Application application = viewModel.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            dictionaryRepository.addToLearning(m, application, wordDbItem);
            // The toast follows the addToLearning call directly; nothing here checks its outcome.
            Toast.makeText(selectableWebView.getContext(), selectableWebView.getContext().getString(R.string.added), 0).show();
        }
        // The popup closes on every click, even when nothing was added.
        selectableWebView.dismissPopupWindow();
    }
}
