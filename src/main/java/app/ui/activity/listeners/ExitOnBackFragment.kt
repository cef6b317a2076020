/*
 * Makes the back button finish the host activity while this fragment's view is alive. The callback
 * is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
 */
package app.ui.activity.listeners

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes

open class ExitOnBackFragment(@LayoutRes layout: Int) : BaseFragment(layout) {

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }
}
