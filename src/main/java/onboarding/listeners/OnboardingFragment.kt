/*
 * Shows one onboarding page. newInstance packs a title, description and drawable id into the
 * arguments, onCreate copies them into fields, and onViewCreated puts them into the bound views.
 * Create the fragment through newInstance: without arguments the lateinit fields stay unset and
 * onViewCreated throws.
 */
package onboarding.listeners

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.FragmentOnboardingBinding

class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {
    private lateinit var title: String
    private lateinit var description: String
    private var imageRes: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if a string argument is missing.
            title = requireArguments().getString(ARG_PARAM1)!!
            description = requireArguments().getString(ARG_PARAM2)!!
            imageRes = requireArguments().getInt(ARG_PARAM3)
            // The fourth argument is read but not used
            requireArguments().getInt(ARG_PARAM4)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textOnboardingTitle.text = title
        binding.textOnboardingDescription.text = description
        binding.imageOnboarding.setImageDrawable(ContextCompat.getDrawable(requireContext(), imageRes))
    }

    /**
     * The binding comes from the view-binding delegate, so it is usable only while the fragment's
     * view exists, from onViewCreated on.
     */
    private val binding by viewBinding(FragmentOnboardingBinding::bind)


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"

        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: Int, param4: Int = 0) =
            OnboardingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putInt(ARG_PARAM3, param3)
                    putInt(ARG_PARAM4, param4)
                }
            }
    }
}
