/*
 * Full-screen dialog built from the ads explanation layout. Once the view exists, it wires the
 * header to a dismiss listener and the buy button to a subscription listener, both given this
 * dialog.
 */
package app.subscription.listeners

import android.os.Bundle
import android.view.View
import app.ui.activity.listeners.FullScreenDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.RESTRICT_TYPE
import com.ralrivan.engquiz.databinding.AdsExplanationDialogBinding
import kotlin.reflect.KProperty

/**
 * Dialog explaining the ads, with an option to buy a subscription
 */
class AdsExplanationDialog(
    restrictType: RESTRICT_TYPE = RESTRICT_TYPE.GENERAL
) : FullScreenDialogFragment(R.layout.ads_explanation_dialog) {

    /**
     * The binding comes from the fragment's view through the factory, so it may only be read while
     * that view exists, as in onViewCreated.
     */
    private val binding: AdsExplanationDialogBinding
            by viewBinding(AdsExplanationBindingFactory())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerView.setOnClickListener(
            DismissClickListener(this)
        )
        binding.btnBuy.setOnClickListener(
            OpenSubscriptionClickListener(this)
        )
    }

    companion object {
        @JvmField val bindingProperties: Array<KProperty<Any>> = emptyArray()
    }
}
