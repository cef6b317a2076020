/*
 * Adds points to the user's weekly leaderboard entry once that entry's document has been read. If
 * the document exists and maps to a LeaderboardItem, its points are raised and saved through
 * saveLeaderboardItem with the WEEKLY period. Otherwise the user's profile is read from the users
 * collection, and UserProfileSuccessListener carries on with the same points.
 */
package app.dictionary;

import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Source;
import com.google.firebase.ktx.Firebase;
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem;

public final class LeaderboardPointsSuccessListener implements OnSuccessListener {
    public final LeaderboardRepository $viewModel;
    public final long $points;
    public final FirebaseUser $user;

    public LeaderboardPointsSuccessListener(FirebaseUser firebaseUser, long j, LeaderboardRepository leaderboardRepository) {
        this.$user = firebaseUser;
        this.$points = j;
        this.$viewModel = leaderboardRepository;
    }

    @Override
    public final void onSuccess(Object o) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) o;
        if (documentSnapshot.exists()) {
            LeaderboardItem item = documentSnapshot.toObject(LeaderboardItem.class);
            if (item != null) {
                // For example, 120 stored points plus 30 added saves 150.
                item.setPoints(item.getPoints() + this.$points);
                this.$viewModel.saveLeaderboardItem(item, LeaderboardRepository.LeaderboardPeriod.WEEKLY);
            }
        } else {
            // Source.SERVER skips the local cache for this read; a failure goes to
            // LeaderboardFailureListener.
            FirebaseFirestore.getInstance().collection("users").document(this.$user.getUid()).get(Source.SERVER).addOnSuccessListener(new UserProfileSuccessListener(this.$viewModel, this.$user, this.$points)).addOnFailureListener(new LeaderboardFailureListener(this.$viewModel));
        }
    }
}
