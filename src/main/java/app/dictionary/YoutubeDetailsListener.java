package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.YoutubeDetailsItem;

/**
 * Success handler for a details lookup on VideoRepository.
 */
public final class YoutubeDetailsListener implements OnSuccessListener {
    public final VideoRepository owner;

    public YoutubeDetailsListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        VideoRepository this$0 = this.owner;
        g.q.d.u.l_2 it = (g.q.d.u.l_2)result;
        z.s.d.m_2.g(this$0, "this$0");
        YoutubeDetailsItem item = (YoutubeDetailsItem)it.e(YoutubeDetailsItem.class);
        // A null item goes to loadingEvent instead, so this listener never hands movieDetails a
        // null.
        if(item != null) {
            this$0.movieDetails.j(item.toMovieDetailsModel());
        } else {
            this$0.loadingEvent.j(true);
        }

    }
}
