/*
 * When the task succeeds, loads the "ids" list from the fetched document into the owner's
 * videoIds. A failed task sets the owner's savedState to true and leaves videoIds unchanged.
 */
package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class WatchIdsListener implements OnCompleteListener {
    public final VideoRepository owner;

    public WatchIdsListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        VideoRepository this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if(task.isSuccessful()) {
            Object stored = ((DocumentSnapshot)task.getResult()).get("ids");
            // A missing "ids" field still feeds videoIds, with CollectionsKt.emptyList(), rather than leaving it
            // unset.
            if(stored != null) {
                // The value is cast to List without checking element types, so whatever the field
                // holds is published as is. A non-list value throws ClassCastException.
                List ids = (List)stored;
                this$0.videoIds.setValue(ids);
            } else {
                this$0.videoIds.setValue(CollectionsKt.emptyList());
            }
        } else {
            this$0.savedState.setValue(true);
        }

    }
}
