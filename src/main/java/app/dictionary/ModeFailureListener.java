/*
 * Failure counterpart of LeaderboardSnapshotSuccessListener: a WEEKLY request sets userLoading and
 * any other period sets nicknameUpdating. These are the flags that listener sets when its query
 * returns no documents. The exception is not logged.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModeFailureListener implements OnFailureListener {
    public final LeaderboardRepository.LeaderboardPeriod mode;
    public final LeaderboardRepository viewModel;

    public ModeFailureListener(LeaderboardRepository.LeaderboardPeriod leaderboardPeriod, LeaderboardRepository leaderboardRepository) {
        this.mode = leaderboardPeriod;
        this.viewModel = leaderboardRepository;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (this.mode == LeaderboardRepository.LeaderboardPeriod.WEEKLY) {
            this.viewModel.userLoading.setValue(Boolean.TRUE);
        } else {
            this.viewModel.nicknameUpdating.setValue(Boolean.TRUE);
        }
    }
}
