/*
 * When the dialog closes, clears the activity's download flag and moves to the next screen only
 * while a language change is in progress.
 */
package app.switchlang

import android.content.DialogInterface
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity

class DismissListener(private val activity: SwitchLangActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.isDownloading = false
        if (activity.isLangChanging) {
            activity.navigateNext()
        }
    }
}
