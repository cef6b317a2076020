package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.dialog.AppUtils;

/**
 * Sets loadingEvent, the details-load-failed flag, on the repository and logs the failure text of any exception.
 */
public final class ViewModelFailureListener implements OnFailureListener {
    public final VideoRepository viewModel;

    public ViewModelFailureListener(VideoRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        VideoRepository viewModel = this.viewModel;
        viewModel.loadingEvent.setValue(Boolean.TRUE);
        AppUtils.log(exception.toString());
    }
}
