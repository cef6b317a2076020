/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui.common2

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
