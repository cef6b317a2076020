package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem;

/**
 * Publishes movie details only when the document maps to MovieDetailsItem.
 */
public final class MovieDetailsLoadListener implements OnSuccessListener {
    public final VideoRepository owner;

    public MovieDetailsLoadListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        VideoRepository repository = this.owner;
        DocumentSnapshot document = (DocumentSnapshot) result;
        MovieDetailsItem details = document.toObject(MovieDetailsItem.class);
        // When the document is missing, movieDetails keeps its previous value and loadingEvent
        // tells that the captions failed to load.
        if (details != null) {
            repository.movieDetails.setValue(details);
        } else {
            repository.loadingEvent.setValue(true);
        }

    }
}
