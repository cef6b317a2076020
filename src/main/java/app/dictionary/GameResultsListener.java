/*
 * Handles the results query for one video. Each returned document is converted into a GameResult
 * and appended to the shared gameResults list, and the list is logged. A second query then looks
 * up the matching users, and its success handler, UserResultsSuccessListener, receives the names,
 * an empty users list, usersRef, the owner and gameResults. An empty snapshot ends the chain with
 * only a debug log line.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.GameResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GameResultsListener implements OnSuccessListener {
    public final String videoId;
    public final List gameResults;
    public final GameRepository owner;

    public GameResultsListener(String videoId, List gameResults, GameRepository owner) {
        this.videoId = videoId;
        this.gameResults = gameResults;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        String $videoId = this.videoId;
        List $gameResults = this.gameResults;
        GameRepository this$0 = this.owner;
        QuerySnapshot it = (QuerySnapshot)result;
        Intrinsics.checkNotNullParameter($videoId, "$videoId");
        Intrinsics.checkNotNullParameter($gameResults, "$gameResults");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if(!it.isEmpty()) {
            Iterator<QueryDocumentSnapshot> documents = it.iterator();

            while(documents.hasNext()) {
                QueryDocumentSnapshot document = documents.next();
                Object item = document.toObject(GameResult.class);
                Intrinsics.checkNotNullExpressionValue(item, "document.toObject(GameResult::class.java)");
                // gameResults is the list passed in by the creator, so items added here reach the
                // next listener through the same reference.
                $gameResults.add((GameResult)item);
            }

            Log.d("logdg", (new StringBuilder()).append("game item:  ").append(CollectionsKt.joinToString($gameResults, ", ", "", "", -1, "...", null)).toString());
            Ref.ObjectRef usersRef = new Ref.ObjectRef<>();
            // names collects getUserName from every entry of gameResults in list order, including
            // entries the list held before this call. A non-empty snapshot guarantees at least one
            // name for the whereIn query.
            ArrayList names = new ArrayList();
            Iterator resultIterator = $gameResults.iterator();

            while(resultIterator.hasNext()) {
                names.add(((GameResult)resultIterator.next()).getUserName());
            }

            Query usersCollection = FirebaseFirestore.getInstance().collection("users");
            Intrinsics.checkNotNullExpressionValue(usersCollection, "Firebase.firestore.collection(\"users\")");
            ArrayList users = new ArrayList();
            // The users query matches documents whose userId is in names. A failure is only
            // written to the debug log by LogDocErrorListener.
            usersCollection.whereIn("userId", names).get().addOnSuccessListener(new UserResultsSuccessListener(names, users, usersRef, this$0, $gameResults)).addOnFailureListener(LogDocErrorListener.INSTANCE);
            return;
        }

        Log.d("logdg", "Video " + $videoId + " - results is empty");
    }
}
