package app.movies.list

/**
 * Reloads the movies list of a [YouTubeMoviesFragment].
 */
class ClearMoviesAction(private val fragment: YouTubeMoviesFragment) : () -> Unit {
    /**
     * Reloads the list of movies.
     */
    override fun invoke() {
        // Calls reload with its default filter, which empties the adapter first.
        fragment.reload()
    }
}
