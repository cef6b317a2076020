/*
 * Passes a click on a movie list item to MovieActionListener.onItemClick with the MovieItem bound
 * when this listener was created.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.firestore.MovieItem;

public final class MovieItemClickListener implements View.OnClickListener {
    public final MoviesAdapter.MovieActionListener listener;

    public final MovieItem item;

    public MovieItemClickListener(final MoviesAdapter.MovieActionListener listener, final MovieItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        listener.onItemClick(item);
    }
}
