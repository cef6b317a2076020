package app.dictionary;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.GameResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles one video's results query. It collects the GameResult entries, then queries users whose
 * userId is among the entries' user names.
 */
public final class GameResultsListener implements OnSuccessListener {
    public final String videoId;
    /**
     * This list is filled in place, and the same list is handed on to UserResultsSuccessListener.
     */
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
        g.q.d.u.z_2 it = (g.q.d.u.z_2)result;
        z.s.d.m_2.g($videoId, "$videoId");
        z.s.d.m_2.g($gameResults, "$gameResults");
        z.s.d.m_2.g(this$0, "this$0");
        // An empty result is only logged, and no users query is sent.
        if(!it.isEmpty()) {
            Iterator<g.q.d.u.y_2> documents = it.iterator();

            while(documents.hasNext()) {
                g.q.d.u.y_2 document = documents.next();
                Object item = document.e(GameResult.class);
                z.s.d.m_2.f(item, "document.toObject(GameResult::class.java)");
                $gameResults.add((GameResult)item);
            }

            Log.d("logdg", (new StringBuilder()).append("game item:  ").append(z.n.j_2.G($gameResults, null, null, null, 0, null, null, 63)).toString());
            z.s.d.c0_2 usersRef = new z.s.d.c0_2<>();
            ArrayList names = new ArrayList();
            Iterator resultIterator = $gameResults.iterator();

            // One name per result, in result order, with duplicates kept.
            while(resultIterator.hasNext()) {
                names.add(((GameResult)resultIterator.next()).getUserName());
            }

            g.q.d.u.x_2 usersCollection = g.q.b.e.x.d.K0(g.q.d.b0.a.a).a("users");
            z.s.d.m_2.f(usersCollection, "Firebase.firestore.collection(\"users\")");
            ArrayList users = new ArrayList();
            // users and usersRef are created here and handed over, together with names and the
            // filled results; a failed lookup is only logged.
            usersCollection.o("userId", names).a().addOnSuccessListener(new UserResultsSuccessListener(names, users, usersRef, this$0, $gameResults)).addOnFailureListener(LogDocErrorListener.INSTANCE);
            return;
        }

        Log.d("logdg", "Video " + $videoId + " - results is empty");
    }
}
