/*
 * Observer that receives the loaded movie details item and stores it on the fragment. On each call
 * it ties the YouTube player view to the view lifecycle and replaces the player listener with a
 * fresh MovieDetailsPlayerListener. In edit mode it also prepares the editor, resets the edit
 * position and shows the editor controls.
 */
package app.movies.ui;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem;
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

public final class MovieDetailsItemObserver implements Observer<MovieDetailsItem> {
    public final MovieDetailsFragment fragment;
    /**
     * Holds the listener registered by the previous call, so it can be removed before a new one is
     * added and at most one stays registered.
     */
    private MovieDetailsPlayerListener playerListener;

    public MovieDetailsItemObserver(final MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(MovieDetailsItem movieDetailsItem) {
        MovieDetailsFragment fragment = this.fragment;
        fragment.movieDetails = movieDetailsItem;
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(fragment.getBinding().youtubePlayerView);
        if (this.playerListener != null) {
            fragment.getBinding().youtubePlayerView.removeYouTubePlayerListener(this.playerListener);
        }
        this.playerListener = new MovieDetailsPlayerListener(fragment);
        fragment.getBinding().youtubePlayerView.addYouTubePlayerListener(this.playerListener);
        // In edit mode the editor controls are shown
        if (fragment.isEditMode) {
            fragment.initEditor();
            // Editing restarts at index 0 each time new details arrive.
            fragment.editIndex = 0;
            // 0 is View.VISIBLE.
            fragment.getBinding().valueText.setVisibility(0);
            fragment.getBinding().valueDownButton.setVisibility(0);
            fragment.getBinding().valueUpButton.setVisibility(0);
            fragment.getBinding().editorPanel.setVisibility(0);
            fragment.getBinding().editorSaveButton.setVisibility(0);
            fragment.getBinding().editorEndButton.setVisibility(0);
            fragment.getBinding().editorStartButton.setVisibility(0);
            fragment.getBinding().editorEndText.setVisibility(0);
            fragment.getBinding().editorStartText.setVisibility(0);
            fragment.getBinding().editorNextButton.setVisibility(0);
            fragment.getBinding().editorPrevButton.setVisibility(0);
        }
    }
}
