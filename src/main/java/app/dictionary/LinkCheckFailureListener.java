/*
 * Failure callback for a link check: it posts a pair of the checked link and false to statusEvent,
 * so observers can tell which link failed, then logs the exception text.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.dialog.AppUtils;
import kotlin.Pair;

public final class LinkCheckFailureListener implements OnFailureListener {
    public final String link;
    public final VideoRepository viewModel;

    public LinkCheckFailureListener(VideoRepository viewModel, String link) {
        this.viewModel = viewModel;
        this.link = link;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.viewModel.statusEvent.setValue(new Pair<>(this.link, Boolean.FALSE));
        AppUtils.log(exception.toString());
    }
}
