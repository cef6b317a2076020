/*
 * Dialog fragment that fills the screen using the AppTheme_FullScreenDialog style and a window
 * without a title. Each time its view is created it logs a screen event named after its class to a
 * MainActivity or FolioActivity host. It also offers a hook for subclasses and position forwarding
 * to a PronounceActivity host.
 */
package app.ui.activity.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity

open class FullScreenDialogFragment(@LayoutRes layout: Int) : DialogFragment(layout) {

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built; onCreate guarantees that because
        // onCreateDialog comes later.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title feature has to be removed before content is set on the window, so it is done
        // as the dialog is created.
        return super.onCreateDialog(savedInstanceState).apply {
            // request a window without the title
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val className = this::class.java.simpleName
        // Only MainActivity and FolioActivity hosts record the class name.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).logScreenEvent(className)
        }
        if (requireActivity() is FolioActivity) {
            (requireActivity() as FolioActivity).logScreenEvent(className)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Empty hook for subclasses; nothing here calls it.
     */
    open fun onDialogReady() {

    }

    @CallSuper
    fun notifyHostPosition(currentPosition: Int) {
        // Passes the position to a PronounceActivity host as a Long and ignores it for any other
        // host.
        if (requireActivity() is PronounceActivity) {
            (requireActivity() as PronounceActivity).recordPronunciationUse(currentPosition.toLong())
        }
    }
}
