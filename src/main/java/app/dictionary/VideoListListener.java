package app.dictionary;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralrivan.engquiz.data.model.firestore.Video;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Starts one results query per video document. Each query gets its own GameResultsListener and its
 * own result list.
 */
public final class VideoListListener implements OnSuccessListener {
    public final GameRepository owner;

    public VideoListListener(GameRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        GameRepository this$0 = this.owner;
        g.q.d.u.z_2 snapshot = (g.q.d.u.z_2)result;
        z.s.d.m_2.g(this$0, "this$0");
        Iterator<g.q.d.u.y_2> documents = snapshot.iterator();

        while(documents.hasNext()) {
            g.q.d.u.y_2 document = documents.next();
            Object item = document.e(Video.class);
            z.s.d.m_2.f(item, "document.toObject(Video::class.java)");
            Video video = (Video)item;
            Log.d("logdg", (new StringBuilder()).append("item:  ").append(video.getId()).toString());
            String videoId = video.getId();
            FirebaseUser currentUser = FirebaseAuth.getInstance().f;
            if(currentUser != null) {
                currentUser.y();
            }
            // A fresh list per video keeps different videos' results apart, since each query
            // completes separately after this loop.
            ArrayList gameResults = new ArrayList();
            // A failed query is only logged; other videos' queries still go ahead.
            g.q.b.e.x.d.K0(g.q.d.b0.a.a).a("results").p(videoId).a("items").m("div", 10).c(4L).a()
                    .addOnSuccessListener(new GameResultsListener(videoId, gameResults, this$0)).addOnFailureListener(LogFailureListener2.INSTANCE);
        }

    }
}
