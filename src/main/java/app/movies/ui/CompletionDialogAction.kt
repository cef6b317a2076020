package app.movies.ui

import app.ui.dialog.AppUtils.setPositiveButton
import com.ralrivan.engquiz.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder as b

/**
 * Stateless; the positive button reuses DismissDialogAction.
 */
object CompletionDialogAction : (b) -> Unit {
    override fun invoke(it: b) {
        it.setMessage(R.string.congratulation_video_complete)
        it.setPositiveButton(handleClick = DismissDialogAction)
    }
}
