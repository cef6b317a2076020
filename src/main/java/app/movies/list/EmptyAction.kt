/*
 * A shared no-argument callback whose invocation has no effect.
 */
package app.movies.list

object EmptyAction : () -> Unit {
    override fun invoke() {
    }

}
