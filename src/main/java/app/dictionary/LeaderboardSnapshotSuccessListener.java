/*
 * Publishes the first document of a leaderboard query as a single LeaderboardItem, or raises a
 * flag when the query matched nothing. WEEKLY sends the item to userItem and an empty result to
 * userLoading; any other period uses topItem and nicknameUpdating. ModeFailureListener sets the
 * same two flags on failure, so observers get the same signal for an error and for no match.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem;

import androidx.lifecycle.MutableLiveData;

public final class LeaderboardSnapshotSuccessListener implements OnSuccessListener {
    public final LeaderboardRepository.LeaderboardPeriod $mode;
    public final LeaderboardRepository $viewModel;

    public LeaderboardSnapshotSuccessListener(LeaderboardRepository.LeaderboardPeriod leaderboardPeriod, LeaderboardRepository leaderboardRepository) {
        this.$mode = leaderboardPeriod;
        this.$viewModel = leaderboardRepository;
    }

    @Override
    public final void onSuccess(Object o) {
        QuerySnapshot querySnapshot = (QuerySnapshot) o;
        LeaderboardItem leaderboardItem;
        if (!querySnapshot.isEmpty()) {
            // Only the first document is read, and any further matches are ignored. toObject can
            // still return null, and that null is then posted as the item.
            leaderboardItem = ((DocumentSnapshot) CollectionsKt.first(querySnapshot)).toObject(LeaderboardItem.class);
        } else {
            leaderboardItem = null;
        }
        if (this.$mode == LeaderboardRepository.LeaderboardPeriod.WEEKLY) {
            MutableLiveData<LeaderboardItem> mutableLiveData = this.$viewModel.userItem;
            if (!querySnapshot.isEmpty()) {
                mutableLiveData.setValue(leaderboardItem);
                return;
            } else {
                this.$viewModel.userLoading.setValue(Boolean.TRUE);
                return;
            }
        }
        MutableLiveData<LeaderboardItem> mutableLiveData2 = this.$viewModel.topItem;
        if (!querySnapshot.isEmpty()) {
            mutableLiveData2.setValue(leaderboardItem);
        } else {
            this.$viewModel.nicknameUpdating.setValue(Boolean.TRUE);
        }
    }
}
