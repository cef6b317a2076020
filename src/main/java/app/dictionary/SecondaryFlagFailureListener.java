package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Sets the same loadFailed flag as PrimaryFlagFailureListener, without logging.
 */
public final class SecondaryFlagFailureListener implements OnFailureListener {
    public final VideoRepository viewModel;

    public SecondaryFlagFailureListener(VideoRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.viewModel.loadFailed.setValue(Boolean.TRUE);
    }
}
