package app.movies.ui

import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.R
import g.q.b.e.p.b

/**
 * Stateless; the positive button reuses DismissDialogAction.
 */
object CompletionDialogAction : (b) -> Unit {
    override fun invoke(it: b) {
        it.d(R.string.congratulation_video_complete)
        AppUtils.positiveButton(it, onClick = DismissDialogAction)
    }
}
