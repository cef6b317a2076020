/*
 * Shows the end-of-training screen once its view exists. It resets the activity's training
 * progress and saves repeated or learned words through the view model, depending on the
 * "isFromRepeat" argument. For repeat runs it also sets the congratulation text. The binding is
 * built from the view by BindingInflater, so it is only touched from onViewCreated onward. The
 * next button hands control to TrainingCompleteBackListener with this fragment.
 */
package com.ralrivan.engquiz.ui.dictionary.training

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import app.ui.activity.listeners.BaseFragment
import app.ui.training.match.TrainingCompleteBackListener
import app.ui.training.match.WordTrainingViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingCompleteFragment : BaseFragment(R.layout.fragment_training_complete) {
    private val binding by viewBinding(BindingInflater())
    private val viewModel: WordTrainingViewModel by viewModels()

    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    /**
     * Stays 0 unless this screen ends a repeat run.
     */
    @JvmField
    var repeatedWordsCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notifyHostPosition(10)

        // The cast fails if the activity has no NavHostFragment under this id, and both lateinit
        // fields throw if read before this point.
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        (requireActivity() as MainActivity).resetTrainingProgress()

        // Missing arguments or a missing key count as a normal run, so learned words are saved and
        // the text keeps its layout value.
        if (arguments?.getBoolean("isFromRepeat", false) == true) {
            viewModel.saveRepeatedWords()
            repeatedWordsCount = arguments?.getInt("repeatedWordsCount", 0) ?: 0
            // For example, 3 words selects congratulation_repeat_complete, while 2 or 0 selects
            // repeat_complete, and both are formatted with the count.
            if (repeatedWordsCount > 2) {
                binding.tvCongratulation.text = getString(R.string.congratulation_repeat_complete, repeatedWordsCount)
            } else {
                binding.tvCongratulation.text = getString(R.string.repeat_complete, repeatedWordsCount)
            }
        } else {
            viewModel.saveLearnedWords()
        }

        binding.btnNext.setOnClickListener(TrainingCompleteBackListener(this))
    }
}
