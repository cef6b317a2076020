/*
 * Builds a reading screen with two swipeable pages, a books list and a sites list, linked to a tab
 * strip and two buttons. onViewCreated finds and stores the activity's NavHostFragment, registers
 * a page-change callback, installs the pager adapter, attaches the tab mediator and wires the two
 * click listeners. Each helper is given this fragment itself.
 */
package com.ralrivan.engquiz.ui.reading

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import com.ralrivan.engquiz.ui.reading.site.SiteListFragment
import app.ui.activity.listeners.ExitOnBackFragment
import app.ui.binding.TabbedScreenBinding
import reading.tabs.OpenBooksDialogClickListener
import reading.tabs.ReadingPageChangeListener
import reading.tabs.ReadingTabTextConfigurator
import reading.tabs.ReloadBooksClickListener

class ReadingModuleTabFragment: ExitOnBackFragment(R.layout.fragment_reading_module) {
    val binding by viewBinding(TabbedScreenBinding::bind)
    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment
    /**
     * Stays null until onViewCreated registers the callback on the pager.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    class ReadingPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ): FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            // The "mode" argument equals the page position, so BooksListFragment gets 0 and
            // SiteListFragment gets 1.
            val bundle = bundleOf(
                "mode" to position
            )
            // Position 0 shows the books list, any other position the sites list
            return when(position) {
                0 -> BooksListFragment().apply { arguments = bundle }
                else -> SiteListFragment().apply { arguments = bundle }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if no NavHostFragment is found under that id in the activity's fragment
        // manager.
        val navHostFragment: NavHostFragment = (requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).also {
            this.navHostFragment = it
        }
        val navController = navHostFragment.navController

        pageChangeCallback = ReadingPageChangeListener(this).also {
            binding.pager.registerOnPageChangeCallback(it)
        }

        // The child fragment manager and view lifecycle tie the page fragments to this fragment
        // and to its current view.
        binding.pager.adapter = ReadingPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        // Runs after the adapter is set, because attach throws if the pager has no adapter yet.
        TabLayoutMediator(
            binding.tabs,
            binding.pager,
            ReadingTabTextConfigurator(this)
        ).attach()

        binding.icon.setOnClickListener(
            OpenBooksDialogClickListener(this)
        )

        binding.image.setOnClickListener(
            ReloadBooksClickListener(this)
        )
    }
}
