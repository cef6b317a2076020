package app.movies.list

/**
 * Action that does nothing.
 */
object WatchLaterErrorNoOpAction : () -> Unit {
    /**
     * Left empty so it can be passed wherever a callback is required.
     */
    override fun invoke() {
        // No-op
    }
}
