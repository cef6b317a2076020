/*
 * Base fragment that logs a screen event named after its runtime class whenever its view is
 * created, forwarding to MainActivity or FolioActivity hosts. notifyHostPosition passes a position
 * to a PronounceActivity host.
 */
package app.ui.activity.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity

open class BaseFragment(@LayoutRes layout: Int) : Fragment(layout) {

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun onPrepareView() {
        //no-op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs every time the view is created, so a fragment whose view is rebuilt after the back
        // stack logs again.
        logScreenEvent(this::class.java.simpleName)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * requireActivity throws when the fragment is not attached.
     */
    fun logScreenEvent(event: String) {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).logScreenEvent(event)
        }
        if (requireActivity() is FolioActivity) {
            (requireActivity() as FolioActivity).logScreenEvent(event)
        }
    }

    @CallSuper
    fun notifyHostPosition(currentPosition: Int) {
        // Forwarded as a Long to a PronounceActivity host; with any other host the position is
        // ignored.
        if (requireActivity() is PronounceActivity) {
            (requireActivity() as PronounceActivity).recordPronunciationUse(currentPosition.toLong())
        }
    }
}
