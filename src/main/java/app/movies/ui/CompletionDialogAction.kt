/*
 * Fills a dialog builder with the video-complete congratulation message and a positive button
 * whose click dismisses the dialog through DismissDialogAction.
 */
package app.movies.ui

import app.ui.dialog.AppUtils.setPositiveButton
import com.ralrivan.engquiz.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object CompletionDialogAction : (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(it: MaterialAlertDialogBuilder) {
        it.setMessage(R.string.congratulation_video_complete)
        it.setPositiveButton(handleClick = DismissDialogAction)
    }
}
