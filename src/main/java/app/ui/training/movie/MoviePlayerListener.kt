/*
 * Updates the movie screen from player state: it hides the loading view once playback is ready and
 * shows the finished view when playback ends.
 */
package app.ui.training.movie

import android.view.View
import com.google.android.exoplayer2.Player
import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment

class MoviePlayerListener(
    private val fragment: MovieTrainingAddNewFragment
) :
    Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            fragment.binding.loadingView.visibility = View.INVISIBLE
        }
        if (playbackState == Player.STATE_ENDED) {
           fragment.binding.finishedView.visibility = View.VISIBLE
        }
    }
}
