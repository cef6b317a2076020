/*
 * A no-op error callback, used as the default when a caller passes no error handler.
 */
package app.dictionary

object EmptyErrorCallback : () -> Unit {
    override fun invoke() {
    }
}
