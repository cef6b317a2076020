/*
 * Handles a failed leaderboard query by setting one of the repository's two flags, picked by the
 * query's period.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure handler whose flag depends on the period: WEEKLY sets historyLoading, and every other
 * period sets refreshing.
 */
public final class LeaderboardQueryFailureListener implements OnFailureListener {
    /**
     * Compared by identity with WEEKLY, so a null mode falls to the refreshing branch.
     */
    public final LeaderboardRepository.LeaderboardPeriod mode;
    public final LeaderboardRepository owner;

    public LeaderboardQueryFailureListener(LeaderboardRepository.LeaderboardPeriod mode, LeaderboardRepository owner) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The exception is neither logged nor inspected; only the flag changes.
     */
    @Override
    public final void onFailure(Exception exception) {
        LeaderboardRepository.LeaderboardPeriod mode = this.mode;
        LeaderboardRepository repository = this.owner;
        if (mode == LeaderboardRepository.LeaderboardPeriod.WEEKLY) {
            repository.historyLoading.setValue(true);
        } else {
            repository.refreshing.setValue(true);
        }
    }
}
