package app.movies.ui

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class ExamPlayerListener(private val fragment: ExamMovieDetailsFragment) : g.a.a.a.b.h.a() {
    override fun g(player: g.a.a.a.b.f) {
        // Stored first, because the calls below read fragment.player.
        fragment.player = player
        fragment.player?.let {
            player.d(
                fragment.args.youtube,
                15f
            )
        }

        // ExamPlayerListener2 is attached only after the video call above.
        fragment.player?.f(ExamPlayerListener2(fragment))
    }
}
