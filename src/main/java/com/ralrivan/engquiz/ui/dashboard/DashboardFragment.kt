/*
 * Dashboard screen that inflates a grid of cards and wires each card and the title to its own
 * click listener. It looks up the NavHostFragment in the host activity and keeps its NavController
 * in a public field. Each listener gets this fragment as its argument.
 */
package com.ralrivan.engquiz.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralrivan.engquiz.R
import app.ui.binding.CardGridBinding
import app.ui.dashboard.listeners.DictionaryTabClickListener
import app.ui.dashboard.listeners.EmailClickListener
import app.ui.dashboard.listeners.MainNavClickListener
import app.ui.dashboard.listeners.MoviesTabClickListener
import app.ui.dashboard.listeners.ReadingModuleClickListener
import app.ui.dashboard.listeners.WebsiteClickListener

class DashboardFragment : Fragment() {
    private lateinit var binding: CardGridBinding
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = CardGridBinding.inflate(inflater, container, false)
        // The activity layout must contain nav_host_fragment holding a NavHostFragment, or the
        // cast throws.
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.cardSecond.setOnClickListener(MoviesTabClickListener(this))
        binding.cardThird.setOnClickListener(MainNavClickListener(this))
        binding.cardFirst.setOnClickListener(ReadingModuleClickListener(this))
        binding.cardFifth.setOnClickListener(DictionaryTabClickListener(this))
        binding.cardFourth.setOnClickListener(EmailClickListener(this))
        binding.title.setOnClickListener(WebsiteClickListener(this))
        return binding.root
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
