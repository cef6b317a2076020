/*
 * Shows a pretraining screen that presents words one at a time, each as a WordDetailsFragment in
 * training mode inside a child container. The view model's word items and training info reach the
 * fragment through observers, and the button and toolbar listeners are given the fragment itself,
 * with its state exposed as @JvmField fields. showTrainingResult renders whatever word
 * currentIndex points at, so currentIndex must lie within wordList before it is called.
 */
package com.ralrivan.engquiz.ui.dictionary.training

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.databinding.FragmentKnowOrNotTrainingBinding
import app.dictionary.worddetails.WordDetailsFragment
import app.ui.activity.listeners.BaseFragment
import app.ui.training.match.KnowOrNotBackListener
import app.ui.training.match.KnowOrNotMarkListener
import app.ui.training.match.KnowOrNotNextListener
import app.ui.training.match.KnowOrNotProgressObserver
import app.ui.training.match.KnowOrNotWordsObserver
import app.ui.training.match.WordTrainingViewModel

class KnowOrNotTrainingFragment : BaseFragment(R.layout.fragment_know_or_not_training) {
    val viewModel by viewModels<WordTrainingViewModel>()
    val binding by viewBinding(FragmentKnowOrNotTrainingBinding::bind)
    @JvmField
    var wordList: MutableList<WordDbItem> = ArrayList()
    @JvmField
    var currentIndex = 0
    lateinit var navController: NavController
    lateinit var navHostFragment: NavHostFragment
    @JvmField
    var currentProgress=0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.toolbar.setNavigationOnClickListener(KnowOrNotBackListener(this))
        // The repository's trainingWords list is emptied before the observers are registered;
        // nothing happens if its value is null.
        viewModel.repository.trainingWords.value?.clear()
        viewModel.wordItems.observe(viewLifecycleOwner, KnowOrNotWordsObserver(this))
        viewModel.trainingInfo.observe(viewLifecycleOwner, KnowOrNotProgressObserver(this))

        binding.btnShowNext.setOnClickListener(KnowOrNotNextListener(this))

        binding.btnLearn.setOnClickListener(KnowOrNotMarkListener(this))
    }

    fun showTrainingResult() {
        // The title shows the progress out of a fixed 5; for example, 3 and 5 are passed to the
        // pretraining_title format.
        binding.toolbar.title = getString(R.string.pretraining_title, currentProgress, 5)
        // The word and the training-mode flag go to WordDetailsFragment as arguments; an index
        // outside wordList throws here.
        val bundle = bundleOf("word" to wordList[currentIndex], "isTrainingMode" to true)
        val fragment = WordDetailsFragment()
        fragment.arguments = bundle
        childFragmentManager.beginTransaction().apply {
            // replace swaps the shown word for the next one
            replace(
                R.id.fragment_container_view,
                fragment,
                WordDetailsFragment::class.java.name
            )
            // commit schedules the transaction, so the new details fragment appears after this
            // call returns, not immediately.
            commit()
        }
    }

}
