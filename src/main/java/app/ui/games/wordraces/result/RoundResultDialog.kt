/*
 * Shows a dialog fragment sized through ScaledDialogFragment's relative width and height. Its view
 * is inflated from a layout and checked for an action button, a Lottie animation and a description
 * text before they are wrapped in a ButtonsBinding. The action button gets a
 * ResultDismissClickListener bound to this fragment.
 */
package app.ui.games.wordraces.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.ralrivan.engquiz.R
import app.ui.binding.ButtonsBinding
import app.ui.dialog.ScaledDialogFragment

class RoundResultDialog : ScaledDialogFragment {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_read_hint, container, false)
        // Every view of the layout has to be present, else the missing id is reported
        var missingId = R.id.btnOk
        val button = view.findViewById<MaterialButton>(R.id.btnOk)
        if (button != null) {
            // missingId moves ahead just before each lookup, so when a lookup returns null it
            // names that view; with no Lottie view the message names lottieDictionary.
            missingId = R.id.lottieDictionary
            val lottieView = view.findViewById<LottieAnimationView>(R.id.lottieDictionary)
            if (lottieView != null) {
                missingId = R.id.tvHintDescription
                val hintDescription = view.findViewById<TextView>(R.id.tvHintDescription)
                if (hintDescription != null) {
                    // The layout root must be a ConstraintLayout or this cast throws; binding is
                    // set only here, so reading it before onCreateView throws
                    // UninitializedPropertyAccessException.
                    binding = ButtonsBinding(view as ConstraintLayout, button, lottieView, hintDescription)
                    binding.actionButton.setOnClickListener(
                        ResultDismissClickListener(this)
                    )
                    return binding.root
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Android recreates fragments through the no-argument constructor, which passes 0.90 and 0.9
     * as the relative size.
     */
    constructor() : super(0.90f, 0.9f)

    lateinit var binding: ButtonsBinding

    constructor(relativeDialogWidth: Float, relativeDialogHeight: Float) : super(
        relativeDialogWidth,
        relativeDialogHeight,
    )

}
