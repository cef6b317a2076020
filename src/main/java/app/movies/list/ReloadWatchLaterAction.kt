package app.movies.list

/**
 * Reloads the watch later list.
 */
class ReloadWatchLaterAction(private val fragment: WatchLaterMoviesFragment)  : () -> Unit {
    override fun invoke() {
        // Empties the list and rereads the signed-in user's watch later document.
        fragment.reload()
    }
}
