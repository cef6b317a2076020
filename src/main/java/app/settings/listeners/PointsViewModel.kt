/*
 * View model that exposes the shared FreePronounceTracker's progressPercent as points and keeps no
 * state of its own.
 */
package app.settings.listeners

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.dictionary.FreePronounceTracker

internal class PointsViewModel(application: Application) : AndroidViewModel(application) {
    var points: LiveData<Float> =
        FreePronounceTracker.getInstance().progressPercent
}
