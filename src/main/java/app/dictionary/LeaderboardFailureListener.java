/*
 * Failure callback for the user-profile fetch started in LeaderboardPointsSuccessListener; it
 * ignores the exception, sets isSubmitting to true and logs nothing.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

public final class LeaderboardFailureListener implements OnFailureListener {
    public final LeaderboardRepository viewModel;

    public LeaderboardFailureListener(LeaderboardRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.viewModel.isSubmitting.setValue(Boolean.TRUE);
    }
}
