/*
 * Success handler for a document lookup tied to one link: it posts to the owner's statusEvent a
 * Pair of that link and whether the fetched document exists. Failures are not handled here.
 */
package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LinkResultListener implements OnSuccessListener {
    public final VideoRepository owner;
    public final String link;

    public LinkResultListener(VideoRepository owner, String link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public final void onSuccess(Object result) {
        VideoRepository this$0 = this.owner;
        String $link = this.link;
        // A missing document still arrives here as a snapshot, giving false in the pair.
        DocumentSnapshot it = (DocumentSnapshot)result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($link, "$link");
        // Wraps link together with it.exists(), so statusEvent observers can tell which link the result
        // belongs to.
        this$0.statusEvent.setValue(new Pair($link, it.exists()));
    }
}
