package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Sets errorState on any failure. The exception is neither logged nor inspected.
 */
public final class PrimaryFlagFailureListener implements OnFailureListener {
    public final VideoRepository viewModel;

    public PrimaryFlagFailureListener(VideoRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.viewModel.errorState.setValue(Boolean.TRUE);
    }
}
