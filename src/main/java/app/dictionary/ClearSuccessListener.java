/*
 * Task success callback that ignores the task result and sets the repository's offline LiveData to
 * true, so observers of that flag see the event.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ClearSuccessListener implements OnSuccessListener {
    public final LeaderboardRepository $viewModel;

    public ClearSuccessListener(LeaderboardRepository leaderboardRepository) {
        this.$viewModel = leaderboardRepository;
    }

    @Override
    public final void onSuccess(Object o) {
        this.$viewModel.offline.setValue(Boolean.TRUE);
    }
}
