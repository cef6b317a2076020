/*
 * Logs a screen event named after the runtime subclass each time the sheet's view is created, by
 * forwarding to the host's logScreenEvent. Only MainActivity and FolioActivity hosts log the
 * event. The default view from the superclass is returned unchanged.
 */
package app.ui.activity.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val className = this::class.java.simpleName
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).logScreenEvent(className)
        }
        if (requireActivity() is FolioActivity) {
            (requireActivity() as FolioActivity).logScreenEvent(className)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
