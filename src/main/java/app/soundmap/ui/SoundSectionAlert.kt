/*
 * Fills a Material alert builder with a section's info text and a positive button that uses the
 * second no-op handler. The builder is changed in place and nothing is returned.
 */
package app.soundmap.ui

import app.ui.dialog.AppUtils.setPositiveButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralrivan.engquiz.ui.soundmap.SoundsFragment.SoundSectionItem

/**
 * Puts the info of a [SoundSectionItem] into the alert
 */
class SoundSectionAlert(private val section: SoundSectionItem) :
    (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder
            .also { it.setMessage(section.info) }
            .setPositiveButton(handleClick = IgnoreDialogClickSecond)
    }
}
