package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem;

/**
 * Publishes movie details only when the document maps to MovieDetailsItem.
 */
public final class MovieDetailsListener implements OnSuccessListener {
    public final VideoRepository owner;

    public MovieDetailsListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        VideoRepository repository = this.owner;
        g.q.d.u.l_2 document = (g.q.d.u.l_2) result;
        MovieDetailsItem details = document.e(MovieDetailsItem.class);
        // When the mapping gives null, movieDetails keeps its previous value.
        if (details != null) {
            repository.movieDetails.j(details);
        }

    }
}
