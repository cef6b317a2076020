/*
 * When the player is ready, stores it on the fragment, cues the video named by the fragment's
 * youtube argument from second 15 without playing it, then attaches ExamPlaybackListener.
 */
package app.movies.ui

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class ExamPlayerListener(private val fragment: ExamMovieDetailsFragment) : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
    override fun onReady(player: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
        fragment.player = player
        fragment.player?.let {
            player.cueVideo(
                fragment.args.youtube,
                15f
            )
        }

        // ExamPlaybackListener is attached only after the video call above.
        fragment.player?.addListener(ExamPlaybackListener(fragment))
    }
}
