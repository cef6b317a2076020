/*
 * Builds the training-complete view binding from a fragment's existing root view by looking up the
 * animation, next button and congratulation text views one after another. Before each lookup the
 * id being searched is recorded, so the first missing view is the one named in the thrown
 * exception. The fragment's binding delegate uses it as its factory.
 */
package com.ralrivan.engquiz.ui.dictionary.training

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.FragmentTrainingCompleteBinding

class BindingInflater : (Fragment) -> FragmentTrainingCompleteBinding {
    override fun invoke(fragment: Fragment): FragmentTrainingCompleteBinding {
        val view = fragment.requireView()
        // id of the view being looked up, reported if it is missing
        var id = R.id.animation
        val animation = view.findViewById<LottieAnimationView>(R.id.animation)
        if (animation != null) {
            id = R.id.btnNext
            val btnNext = view.findViewById<MaterialButton>(R.id.btnNext)
            if (btnNext != null) {
                id = R.id.tvCongratulation
                val tvCongratulation = view.findViewById<TextView>(R.id.tvCongratulation)
                if (tvCongratulation != null) {
                    // The root is cast to ConstraintLayout, so a different root type throws
                    // ClassCastException instead of the missing-view error.
                    return FragmentTrainingCompleteBinding(
                        view as ConstraintLayout,
                        animation,
                        btnNext,
                        tvCongratulation
                    )
                }
            }
        }
        // Reached only when a lookup returned null; for example, if btnNext is absent, id still
        // holds R.id.btnNext.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
