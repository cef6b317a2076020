/*
 * Binds the generated view binding to a fragment's existing view instead of inflating one.
 * requireView throws IllegalStateException if the fragment has no view yet.
 */
package app.subscription.listeners

import androidx.fragment.app.Fragment
import com.ralrivan.engquiz.databinding.AdsExplanationDialogBinding

/** Fragment's binding factory for [viewBinding]
 *  to get views */
internal class AdsExplanationBindingFactory : (Fragment) -> AdsExplanationDialogBinding {
    override fun invoke(fragment: Fragment): AdsExplanationDialogBinding {
        val view = fragment.requireView()
        val build = AdsExplanationDialogBinding.bind(view)
        return build
    }
}
