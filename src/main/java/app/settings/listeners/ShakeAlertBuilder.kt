/*
 * Sets up a dialog builder with the shake description as its message and a positive button whose
 * click handler does nothing.
 */
package app.settings.listeners

import app.ui.dialog.AppUtils.setPositiveButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralrivan.engquiz.R

object ShakeAlertBuilder : (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setMessage(R.string.shake_desc)
        builder.setPositiveButton(handleClick = NoOpDialogClickListener)
    }
}
