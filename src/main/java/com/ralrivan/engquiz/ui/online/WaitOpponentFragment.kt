/*
 * Inflates fragment_wait_opp and finds the activity's navigation controller. It then watches the
 * view model's gameInfo through WaitOpponentResultsObserver and calls clearResults. When the view
 * is destroyed, any pending refreshTask is dropped from the window's decor view.
 */
package com.ralrivan.engquiz.ui.online

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralrivan.engquiz.R
import app.ui.binding.ProgressLayoutBinding
import online.calralio.GameInfoViewModel
import online.calralio.WaitOpponentNavigateRunnable
import online.calralio.WaitOpponentResultsObserver

class WaitOpponentFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ProgressLayoutBinding
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    private val viewModel: GameInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_wait_opp, container, false)
        binding = ProgressLayoutBinding.bind(view)
        navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Tied to viewLifecycleOwner, this observer is removed when the view is destroyed, so
        // recreating the view does not stack observers.
        viewModel.gameInfo.observe(viewLifecycleOwner, WaitOpponentResultsObserver(this))
        // Clears the previous results and loads the videos for the chosen complexity
        viewModel.clearResults(requireContext())
        return binding.root
    }

    override fun onDestroyView() {
        Log.d("logdg", "Wait Opp onDetach")
        // The view has left the window by now; the window's handler still holds refreshTask.
        requireActivity().window.decorView.removeCallbacks(refreshTask)
        super.onDestroyView()
    }

    @JvmField
    val refreshTask = WaitOpponentNavigateRunnable(this)

}
