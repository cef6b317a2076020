/*
 * Updates the word movie dialog's overlays from player state changes. When the player is ready it
 * hides the loading view, and when playback ends it shows the ended view.
 */
package app.ui.wordmovies.actions

import android.view.View
import com.google.android.exoplayer2.Player
import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog

class WordMoviePlayerListener(private val dialog: WordMovieDialog) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {

        if (playbackState == Player.STATE_READY) {
            // INVISIBLE keeps the view's layout space, and other states leave both views
            // unchanged.
            dialog.binding.loadingView.visibility = View.INVISIBLE
        }

        if (playbackState == Player.STATE_ENDED) {
            dialog.binding.endedView.visibility = View.VISIBLE
        }
    }
}
