/*
 * When the task succeeds, reads the "importedIds" field from the fetched document and publishes it
 * through the owner's idsEvent. When the task fails, it sets the owner's savedState to true
 * instead.
 */
package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class ImportedIdsListener implements OnCompleteListener {
    public final VideoRepository owner;

    public ImportedIdsListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        VideoRepository this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if(task.isSuccessful()) {
            // A missing "importedIds" field still feeds idsEvent, with CollectionsKt.emptyList(). A failed task
            // goes to savedState, never to idsEvent.
            Object stored = ((DocumentSnapshot)task.getResult()).get("importedIds");
            if(stored != null) {
                // The stored value is cast straight to List, so a field holding any other type
                // throws ClassCastException here.
                List ids = (List)stored;
                this$0.idsEvent.setValue(ids);
            } else {
                this$0.idsEvent.setValue(CollectionsKt.emptyList());
            }
        } else {
            this$0.savedState.setValue(true);
        }

    }
}
