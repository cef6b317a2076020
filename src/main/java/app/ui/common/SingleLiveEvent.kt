/*
 * Extends MutableLiveData so that every value set is flagged as pending in an atomic boolean. Each
 * observer is wrapped in a SingleShotObserver along with this event. Registering while another
 * observer is active only logs a warning.
 */
package app.ui.common

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, SingleShotObserver(this, observer))
    }

    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, because LiveData dispatches to active
        // observers during that call.
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
