/*
 * Shows a full-screen dialog with two swipeable tabs of movie lists and a back button.
 * onViewCreated gets the NavController from the host activity's NavHostFragment. It then gives the
 * pager a TabPagerAdapter and links the pager to the tab layout through TabLayoutMediator, with
 * tab setup from WatchLaterTabConfigurator.
 */
package com.ralrivan.engquiz.ui.watchlater

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quiz.core.databinding.DialogWatchLaterBinding
import app.ui.activity.listeners.FullScreenDialogFragment
import app.movies.list.NavigateUpClickListener
import app.movies.list.WatchLaterMoviesFragment
import app.movies.list.WatchLaterTabConfigurator
import app.movies.list.YouTubeMoviesFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrivan.engquiz.R

class WatchLaterTabDialog : FullScreenDialogFragment(R.layout.dialog_watch_later) {
    val binding: DialogWatchLaterBinding by viewBinding(DialogWatchLaterBinding::bind)

    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must hold a NavHostFragment with id nav_host_fragment, or the cast
        // throws; navController is only set once the view has been created.
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        with(binding) {
            ivBack.setOnClickListener(NavigateUpClickListener(this@WatchLaterTabDialog))

            // childFragmentManager and the view lifecycle tie the page fragments to this dialog's
            // view, so they are created and destroyed with it.
            pager.adapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

            // attach() needs the pager's adapter to be set already, which is why the adapter is
            // assigned on the line before.
            TabLayoutMediator(tabLayout, pager, WatchLaterTabConfigurator(this@WatchLaterTabDialog)).run {
                attach()
            }
        }
    }

    class TabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Position 0 gives YouTubeMoviesFragment; every other position, which with a count of 2
         * can only be 1, gives WatchLaterMoviesFragment.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = if (position == 0) YouTubeMoviesFragment()
            else WatchLaterMoviesFragment()
            return fragment
        }
    }
}
