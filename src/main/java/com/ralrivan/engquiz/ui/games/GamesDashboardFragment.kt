/*
 * Shows the games menu. Four buttons lead into the games, and a loading event from
 * GamesDashboardViewModel is watched while the view exists. The audition and start buttons hand
 * this fragment to listener objects, while word races and online play navigate straight to their
 * destinations.
 */
package com.ralrivan.engquiz.ui.games

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.FragmentGamesDashboardBinding
import app.ui.activity.listeners.BaseFragment
import app.ui.games.GamesDashboardClickListener
import app.ui.games.GamesDashboardLoadingObserver
import app.ui.games.GamesDashboardNavClickListener

class GamesDashboardFragment : BaseFragment(R.layout.fragment_games_dashboard) {

    val binding by viewBinding(FragmentGamesDashboardBinding::bind)
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val viewModel: GamesDashboardViewModel by viewModels()

    private lateinit var navHostFragment: NavHostFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup casts the activity's nav_host_fragment to NavHostFragment and fails if that
        // fragment is missing or of another type.
        requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment).let {
            navHostFragment = it as NavHostFragment
            val navController = navHostFragment.navController
        }

        binding.btnAuditionGame.setOnClickListener(GamesDashboardNavClickListener(this))
        binding.btnStart.setOnClickListener(GamesDashboardClickListener(this))
        // These two buttons need no custom logic. Each click navigates to the given destination id
        // through the navigation controller found from the clicked view.
        binding.btnWordRaces.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.wordRacesGameFragment))
        binding.btnOnlinePlay.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.waitOpponentFragment))

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not added twice when the view is recreated.
        viewModel.loadingEvent.observe(viewLifecycleOwner, GamesDashboardLoadingObserver(this))
    }
}
