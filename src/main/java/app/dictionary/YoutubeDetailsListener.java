/*
 * Maps a fetched document to a YoutubeDetailsItem and publishes its toMovieDetailsModel() result
 * to the owner's movieDetails.
 */
package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.YoutubeDetailsItem;

public final class YoutubeDetailsListener implements OnSuccessListener {
    public final VideoRepository owner;

    public YoutubeDetailsListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        VideoRepository this$0 = this.owner;
        DocumentSnapshot it = (DocumentSnapshot)result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        YoutubeDetailsItem item = (YoutubeDetailsItem)it.toObject(YoutubeDetailsItem.class);
        // A missing document makes toObject return null; then movieDetails is not touched and
        // loadingEvent is set to true instead.
        if(item != null) {
            this$0.movieDetails.setValue(item.toMovieDetailsModel());
        } else {
            this$0.loadingEvent.setValue(true);
        }

    }
}
