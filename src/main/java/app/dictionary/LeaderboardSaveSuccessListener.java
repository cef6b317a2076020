/*
 * Success callback that ignores the task result. It posts the LeaderboardItem given to its
 * constructor to the repository's selectedLeaderboardItem, so observers get that item rather than
 * anything read back from the task.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem;

/**
 * Publishes the saved leaderboard item.
 */
public final class LeaderboardSaveSuccessListener implements OnSuccessListener {
    public final LeaderboardRepository owner;
  
    public final LeaderboardItem result;
  
  @Override
  public final void onSuccess(Object ignored) {
    LeaderboardRepository repository = this.owner;
    LeaderboardItem item = this.result;

    repository.selectedLeaderboardItem.setValue(item);
  }
  
  public LeaderboardSaveSuccessListener(LeaderboardRepository owner, LeaderboardItem result) {
    this.owner = owner;
    this.result = result;
  }
}
