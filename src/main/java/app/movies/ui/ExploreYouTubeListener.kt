/*
 * Feeds YouTube player events into ExploreMovieDetailsDialog. State changes are stored on the
 * dialog, and each current-second tick keeps the caption list in step with playback. Only
 * onStateChange, onError and onCurrentSecond have bodies.
 */
package app.movies.ui

import app.ui.dialog.AppUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog

class ExploreYouTubeListener(
    private val dialog: ExploreMovieDetailsDialog
) : YouTubePlayerListener {

    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        AppUtils.log("onStateChange: $state")
        // Stored so the dialog's own code can read the latest player state.
        dialog.playerState = state
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality
    ) {

    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerConstants.PlaybackRate
    ) {

    }

    override fun onError(
        youTubePlayer: YouTubePlayer,
        error: PlayerConstants.PlayerError
    ) {
        AppUtils.log("onError")
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        AppUtils.log("youtube time $second")
        if (dialog.captionsDisabled) {
            return
        }

        // Once playback passes the end of the current caption, repeat mode seeks back to its
        // start, and otherwise the index moves on to the next caption. Before the end, the current
        // index is synced again on every tick.
        if (second > dialog.currentCaption.endTime) {
            // Past the end of the last caption nothing happens: with 5 items and index 4, the
            // check 4 < 4 fails, so the index stays put.
            if (dialog.currentCaptionIndex < dialog.movieDetails.items.size - 1) {
                if (dialog.isRepeat) {
                    //seek to pos again
                    dialog.youTubePlayer.seekTo(dialog.currentCaption.startTime)
                    dialog.startPlayback()
                }
                else {
                    // The prefix increment writes the new index back to the dialog before
                    // syncCaptions runs, and it advances one caption per tick. For example, at
                    // index 2 ending at 10s, a tick at 10.5s syncs index 3.
                    dialog.syncCaptions(++dialog.currentCaptionIndex)
                }


            }
        }
        else {
            dialog.syncCaptions(dialog.currentCaptionIndex)
        }
    }

    override fun onVideoDuration(
        youTubePlayer: YouTubePlayer,
        duration: Float
    ) {

    }

    override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayer,
        loadedFraction: Float
    ) {

    }

}
