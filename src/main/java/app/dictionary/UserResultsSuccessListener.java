/*
 * Receives the User documents for a game's players and builds a GameInfo that maps each User to
 * that player's GameResult. Users are appended to the caller's userList, and results are matched
 * by comparing getUserId with getUserName. The finished GameInfo is stored in both the shared Ref
 * holder and gameInfo. An empty query only logs the requested ids and publishes nothing.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.GameResult;
import com.ralrivan.engquiz.data.model.firestore.User;
import com.ralrivan.engquiz.data.model.local.GameInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class UserResultsSuccessListener implements OnSuccessListener {
    public final List<String> $userIds;
    public final List<User> $userList;
    public final Ref.ObjectRef<GameInfo> $game;
    public final GameRepository this$0;
    public final List<GameResult> $gameResults;

    public UserResultsSuccessListener(List<String> list, List<User> list2, Ref.ObjectRef<GameInfo> objectRef, GameRepository leaderboardViewModel, List<GameResult> gameResults) {
        this.$userIds = list;
        this.$userList = list2;
        this.$game = objectRef;
        this.this$0 = leaderboardViewModel;
        this.$gameResults = gameResults;
    }

    @Override
    public final void onSuccess(Object o) {
        List<String> userIds = this.$userIds;
        List<User> userList = this.$userList;
        Ref.ObjectRef<GameInfo> game = this.$game;
        GameRepository viewModel = this.this$0;
        List<GameResult> gameResults = this.$gameResults;
        QuerySnapshot querySnapshot = (QuerySnapshot) o;
        if (!querySnapshot.isEmpty()) {
            Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();
            while (iterator.hasNext()) {
                User user = iterator.next().toObject(User.class);
                // Users already in userList from earlier calls stay in it and take part in the
                // matching below.
                userList.add(user);
                Log.d("logdg", "user item:  " + user.getUserId());
            }
            GameInfo info = new GameInfo();
            // pair each result with the user whose id matches the result's user name
            for (GameResult result : gameResults) {
                for (User user : userList) {
                    // Objects.equals treats two nulls as equal. Results with no matching user are
                    // left out. If several results match one user, each put replaces the one
                    // before, so only the last match stays; for example, results A then B for the
                    // same user leave B.
                    if (Objects.equals(user.getUserId(), result.getUserName())) {
                        info.getResults().put(user, result);
                    }
                }
            }
            // Setting the Ref lets the code that created it read this GameInfo after the callback
            // runs.
            game.element = info;
            viewModel.gameInfo.setValue(info);
            return;
        }
        Log.d("logdg", "users ids " + CollectionsKt.joinToString(userIds, ", ", "", "", -1, "...", null) + " - results is empty");
    }
}
