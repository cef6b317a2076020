/*
 * Exposes one Boolean SingleLiveEvent for hint visibility from an application-scoped view model.
 */
package app.ui.games

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ui.common.SingleLiveEvent

class HintViewModel(application: Application) : AndroidViewModel(application) {
    val hintVisible = SingleLiveEvent<Boolean>()
}
