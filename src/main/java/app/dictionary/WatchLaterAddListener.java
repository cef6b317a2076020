/*
 * Completes an add to the watch-later list and logs the id and user id. On success it publishes
 * result as the owner's videoIds and posts ChangeKind.ADDED to changeEvent; on failure it sets
 * savedState to true.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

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
        Intrinsics.checkNotNullParameter($id, "$id");
        Intrinsics.checkNotNullParameter($firebaseUser, "$firebaseUser");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter(it, "it");
        // The log line comes before the success check, so it is written even when the task failed.
        AppUtils.log("added to watch later: " + $id + ", userId: " + $firebaseUser.getUid());
        if(it.isSuccessful()) {
            // videoIds is set first, so it already holds result when ADDED is posted.
            this$0.videoIds.setValue($result);
            VideoRepository.ChangeKind event = VideoRepository.ChangeKind.ADDED;
            this$0.changeEvent.setValue(event);
            String message = $result.toString();
            AppUtils.log(message);
        } else {
            this$0.savedState.setValue(true);
        }

    }
}
