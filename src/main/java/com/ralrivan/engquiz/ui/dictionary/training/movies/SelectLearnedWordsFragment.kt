/*
 * Shows the screen for picking learned words: once the view exists it finds the activity's
 * navigation controller, passes the fragment itself to the continue and toolbar-up listeners,
 * observes the view model's lemmas and loading state, then starts the repository's
 * remaining-lemmas coroutine.
 */
package com.ralrivan.engquiz.ui.dictionary.training.movies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.dictionary.DictionaryRepository
import app.dictionary.remainsLemmasCoroutine
import app.ui.activity.listeners.BaseFragment
import app.ui.training.movie.LearnedWordsConfirmListener
import app.ui.training.movie.LearnedWordsListObserver
import app.ui.training.movie.LemmasViewModel
import app.ui.training.movie.SelectLearnedWordsAddedObserver
import app.ui.training.movie.SelectLearnedWordsNavigateUpListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.FragmentSelectLearnedWordsBinding
import kotlinx.coroutines.launch

class SelectLearnedWordsFragment : BaseFragment(R.layout.fragment_select_learned_words) {

    val binding by viewBinding(FragmentSelectLearnedWordsBinding::bind)

    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    val viewModel by viewModels<LemmasViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up by id in the activity's fragment manager; the cast throws if that id holds no
        // NavHostFragment.
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.btnContinue.setOnClickListener(LearnedWordsConfirmListener(this))
        binding.toolbar.setNavigationOnClickListener(SelectLearnedWordsNavigateUpListener(this))

        // Both observers are bound to the view lifecycle, so they stop getting updates once the
        // view is destroyed, while the view model lives on.
        viewModel.lemmas
            .observe(viewLifecycleOwner, LearnedWordsListObserver(this))
        viewModel.loading
            .observe(viewLifecycleOwner, SelectLearnedWordsAddedObserver(this))

        // Runs in the view model's scope, so it survives view recreation and is cancelled only
        // when the view model is cleared; its result is not read here.
        viewModel.viewModelScope.launch { DictionaryRepository.getInstance().remainsLemmasCoroutine() }
    }
}
