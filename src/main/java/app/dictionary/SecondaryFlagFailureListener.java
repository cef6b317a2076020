/*
 * Failure callback for a VideoRepository task that turns any exception into errorState = true, the
 * same flag MovieQuerySuccessListener sets when a later page comes back empty.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Sets the same errorState flag as PrimaryFlagFailureListener, without logging.
 */
public final class SecondaryFlagFailureListener implements OnFailureListener {
    public final VideoRepository viewModel;

    public SecondaryFlagFailureListener(VideoRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.viewModel.errorState.setValue(Boolean.TRUE);
    }
}
