package app.movies.ui

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment

class MovieDetailsPlayerListener(
    private val fragment: MovieDetailsFragment
) : g.a.a.a.b.h.a() {
    override fun g(youTubePlayer: g.a.a.a.b.f) {
        // Set before playChunk so it runs with the player already stored.
        fragment.youTubePlayer = youTubePlayer
        fragment.playChunk(fragment.currentChunk)
    }
}
