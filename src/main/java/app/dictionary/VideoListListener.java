/*
 * Walks a snapshot of video documents and, for each one, starts a query under
 * results/<videoId>/items for at most four documents whose div field equals 10. Each query gets
 * its own fresh gameResults list and its own GameResultsListener, so results from different videos
 * never share a list. Failures go to DebugLogFailureListener.
 */
package app.dictionary;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralrivan.engquiz.data.model.firestore.Video;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoListListener implements OnSuccessListener {
    public final GameRepository owner;

    public VideoListListener(GameRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        GameRepository this$0 = this.owner;
        QuerySnapshot snapshot = (QuerySnapshot)result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Iterator<QueryDocumentSnapshot> documents = snapshot.iterator();

        while(documents.hasNext()) {
            QueryDocumentSnapshot document = documents.next();
            Object item = document.toObject(Video.class);
            Intrinsics.checkNotNullExpressionValue(item, "document.toObject(Video::class.java)");
            Video video = (Video)item;
            Log.d("logdg", (new StringBuilder()).append("item:  ").append(video.getId()).toString());
            // The same id names the query path and is handed to GameResultsListener for its
            // empty-result log line.
            String videoId = video.getId();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if(currentUser != null) {
                currentUser.getUid();
            }
            ArrayList gameResults = new ArrayList();
            // The queries are started one after another without waiting, so their listeners can
            // run in any order.
            FirebaseFirestore.getInstance().collection("results").document(videoId).collection("items").whereEqualTo("div", 10).limit(4L).get()
                    .addOnSuccessListener(new GameResultsListener(videoId, gameResults, this$0)).addOnFailureListener(DebugLogFailureListener.INSTANCE);
        }

    }
}
