/*
 * Bottom sheet offering a subscription, in one of two modes chosen by withAds. Ad mode shows the
 * energy animation and a show-ads button and hides the buy button; the other mode shows the rocket
 * animation, the title and the buy button. The buy and close listeners are set in both modes, and
 * once the view exists the sheet opens fully expanded.
 */
package app.subscription.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.activity.listeners.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.SubscriptionDetailsFragmentBinding

class SubscriptionDetailsSheet(
    private var title: String = "",
    private val withAds: Boolean = false
) : BaseBottomSheetFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SubscriptionDetailsFragmentBinding

    @JvmField var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An empty title, which is the default, is replaced by the get_sub_title string, while a
        // non-empty one is kept.
        title = title.ifEmpty { getString(R.string.get_sub_title) }
        binding = SubscriptionDetailsFragmentBinding.inflate(inflater, container, false)

        if (withAds) {
            binding.topImage.setAnimation(R.raw.lottie_energy)
            binding.desc.text = getString(R.string.energy_desc)
            binding.tvGetSub.text = getString(R.string.unlock_description)
            binding.btnShowAds.isVisible = true
            binding.btnBuy.isGone = true

            binding.btnShowAds.setOnClickListener(
                RetryPlansClickListener(this)
            )
        } else {
            binding.topImage.setAnimation(R.raw.lottie_rocket)
            binding.desc.text = getString(R.string.free_sub_desc)
            binding.tvGetSub.text = title
            binding.btnShowAds.isGone = true
            binding.btnBuy.isVisible = true
        }
        binding.btnBuy.setOnClickListener(
            SubscribePlansClickListener(this)
        )
        binding.ivClose.setOnClickListener(
            ClosePlansClickListener(this)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null if the dialog is not a BottomSheetDialog, and in that case the
        // state is left unchanged.
        val behaviour = (dialog as? BottomSheetDialog)?.behavior
        behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    interface Listener {
        fun onClick()
    }
}
