/*
 * Fills a Material alert builder with a sound's info text and a positive button whose click
 * handler does nothing. It is passed as a function and only configures the builder it is given.
 */
package app.soundmap.ui

import app.ui.dialog.AppUtils.setPositiveButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralrivan.engquiz.ui.soundmap.SoundsFragment.SoundItem

/**
 * Puts the info of a [SoundItem] into the alert
 */
class SoundInfoAlert(private val sound: SoundItem) :
    (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder
            .also {
                it.setMessage(
                    sound.info
                )
            }
            .setPositiveButton(handleClick = IgnoreDialogClick)
    }
}
