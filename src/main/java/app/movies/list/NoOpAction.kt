/*
 * Shared callback that does nothing when invoked, for places requiring a function.
 */
package app.movies.list

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
