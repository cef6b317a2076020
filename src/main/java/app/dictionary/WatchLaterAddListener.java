package app.dictionary;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

/**
 * Handles completion of adding id to watch later; result is the list handed to videoIds on
 * success.
 */
public final class WatchLaterAddListener implements OnCompleteListener {
    public final String id;
    public final FirebaseUser firebaseUser;
    public final VideoRepository owner;
    public final List result;

    public WatchLaterAddListener(String id, FirebaseUser firebaseUser, VideoRepository owner, List result) {
        this.id = id;
        this.firebaseUser = firebaseUser;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onComplete(Task it) {
        String $id = this.id;
        FirebaseUser $firebaseUser = this.firebaseUser;
        VideoRepository this$0 = this.owner;
        List $result = this.result;
        z.s.d.m_2.g($id, "$id");
        z.s.d.m_2.g($firebaseUser, "$firebaseUser");
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g($result, "$result");
        z.s.d.m_2.g(it, "it");
        // This is logged before the outcome is checked, so a failed write still logs "added to
        // watch later".
        AppUtils.log$default("added to watch later: " + $id + ", userId: " + $firebaseUser.y(), null, 2);
        if(it.isSuccessful()) {
            // Only a successful write updates videoIds and then sends ChangeEvent.ADDED. A failure
            // sets savedState and changes neither.
            this$0.videoIds.j($result);
            VideoRepository.ChangeEvent event = VideoRepository.ChangeEvent.ADDED;
            this$0.changeEvent.j(event);
            String message = $result.toString();
            AppUtils.log$default(message, null, 2);
        } else {
            this$0.savedState.j(true);
        }

    }
}
