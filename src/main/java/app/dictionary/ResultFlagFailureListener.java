package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Sets dataReady, the failure event, on any failure. The exception is neither logged nor inspected.
 */
public final class ResultFlagFailureListener implements OnFailureListener {
    public final LeaderboardRepository viewModel;

    public ResultFlagFailureListener(LeaderboardRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.viewModel.dataReady.setValue(Boolean.TRUE);
    }
}
