package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Sets errorState on any failure. The exception is not logged.
 */
public final class TertiaryFlagFailureListener implements OnFailureListener {
    public final VideoRepository viewModel;

    public TertiaryFlagFailureListener(VideoRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.viewModel.errorState.setValue(Boolean.TRUE);
    }
}
