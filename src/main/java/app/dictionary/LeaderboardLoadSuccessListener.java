/*
 * Turns one page of leaderboard query results into LeaderboardItem objects, publishes them, then
 * prepares the query for the next page. The constructor's period picks the targets: WEEKLY writes
 * weeklyItems and primaryQuery, and any other period writes historyItems and secondaryQuery. An
 * empty page sets weeklyLoading or historyFlag to true instead of moving the cursor, so the stored
 * query stays as it was.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LeaderboardLoadSuccessListener implements OnSuccessListener {
    public final LeaderboardRepository.LeaderboardPeriod $mode;
    public final Query $query;
    public final LeaderboardRepository $viewModel;

    public LeaderboardLoadSuccessListener(LeaderboardRepository.LeaderboardPeriod leaderboardPeriod, LeaderboardRepository leaderboardRepository, Query query) {
        this.$mode = leaderboardPeriod;
        this.$viewModel = leaderboardRepository;
        this.$query = query;
    }

    @Override
    public final void onSuccess(Object o) {
        QuerySnapshot querySnapshot = (QuerySnapshot) o;
        ArrayList<LeaderboardItem> arrayList = new ArrayList<>();
        Iterator<DocumentSnapshot> it = querySnapshot.getDocuments().iterator();
        // Documents that map to null are skipped, so the list can be shorter than the snapshot.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LeaderboardItem leaderboardItem = it.next().toObject(LeaderboardItem.class);
            if (leaderboardItem != null) {
                arrayList.add(leaderboardItem);
            }
        }
        if (this.$mode == LeaderboardRepository.LeaderboardPeriod.WEEKLY) {
            this.$viewModel.weeklyItems.setValue(arrayList);
            // The list is published before this check, so on an empty page observers get an empty
            // list as well as the flag.
            if (querySnapshot.size() == 0) {
                this.$viewModel.weeklyLoading.setValue(Boolean.TRUE);
                return;
            }
            LeaderboardRepository leaderboardRepository = this.$viewModel;
            Query query = this.$query;
            List<DocumentSnapshot> documents = querySnapshot.getDocuments();
            DocumentSnapshot documentSnapshot = documents.get(querySnapshot.size() - 1);
            // The cursor starts after the last document of this page; for example, a 100-document
            // page resumes after index 99, and the next page is capped at 100 documents. The other
            // period below works the same way.
            leaderboardRepository.primaryQuery = query.startAfter(documentSnapshot).limit(100L);
            return;
        }
        this.$viewModel.historyItems.setValue(arrayList);
        if (querySnapshot.size() == 0) {
            this.$viewModel.historyFlag.setValue(Boolean.TRUE);
            return;
        }
        LeaderboardRepository leaderboardRepository2 = this.$viewModel;
        Query query2 = this.$query;
        List<DocumentSnapshot> documents2 = querySnapshot.getDocuments();
        DocumentSnapshot documentSnapshot2 = documents2.get(querySnapshot.size() - 1);
        leaderboardRepository2.secondaryQuery = query2.startAfter(documentSnapshot2).limit(100L);
    }
}
