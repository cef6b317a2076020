/*
 * On player ready, stores the player on the fragment, then plays the fragment's current chunk with
 * the player already assigned.
 */
package app.movies.ui

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment

class MovieDetailsPlayerListener(
    private val fragment: MovieDetailsFragment
) : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
        fragment.youTubePlayer = youTubePlayer
        fragment.playChunk(fragment.currentChunk)
    }
}
