/*
 * Game-screen fragment on the fragment_game layout, whose binding is created from the fragment's
 * view on first access. Once the view exists, the fragment fetches the activity's navigation host
 * and its controller.
 */
package com.ralrivan.engquiz.ui.online

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.FragmentGameBinding
import app.ui.activity.listeners.ExitOnBackFragment

class GameFragment : ExitOnBackFragment(R.layout.fragment_game) {

    private val binding by viewBinding { fragment: Fragment -> FragmentGameBinding.bind(fragment.requireView()) }

    lateinit var navHostFragment: NavHostFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast throws if nav_host_fragment is absent or is another fragment type.
        navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var navController = navHostFragment.navController
    }
}
