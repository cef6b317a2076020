/*
 * Shows a two-page pager of movie lists with a tab bar, toolbar icons and a filter bottom sheet.
 * onCreateView inflates the sheet's binding next to the fragment's own view, and onViewCreated
 * finds the activity's NavController before setupListeners wires everything up. Most listeners are
 * separate classes built with this fragment, and the public sortBy, level, type, dialog and
 * navController fields are exposed for them. The filter fields start at DEFAULT, ALL and ALL, and
 * a one-time tab hint runs one second after the first view creation.
 */
package com.ralrivan.engquiz.ui.movies

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrivan.engquiz.R
import app.dictionary.FilterInfoHolder
import com.ralrivan.engquiz.data.model.local.LEVEL
import com.ralrivan.engquiz.data.model.local.SortBy
import com.ralrivan.engquiz.data.model.local.TYPE
import com.ralrivan.engquiz.databinding.FilterVideoBottomSheetDialogBinding
import com.ralrivan.engquiz.databinding.FragmentMoviesTabBinding
import app.ui.activity.listeners.ExitOnBackFragment
import androidx.appcompat.app.AlertDialog
import app.movies.ui.DismissClickListener
import app.movies.ui.FilterApplyListener
import app.movies.ui.ImportYoutubeClickListener
import app.movies.ui.LevelChipListener
import app.movies.ui.MoviesTabConfigurator
import app.movies.ui.MoviesTabFilterClickListener
import app.movies.ui.MoviesTabTypeListener
import app.movies.ui.NavigateBackListener
import app.movies.ui.OpenMovieListClickListener
import app.movies.ui.SortChipListener
import app.movies.ui.TabHintRunnable
import by.kirich1409.viewbindingdelegate.viewBinding

class MoviesTabFragment : ExitOnBackFragment(R.layout.fragment_movies_tab) {

    /**
     * Built lazily by ViewBindingFactory, which calls requireView, so it can only be read while
     * the fragment's view exists.
     */
    val binding by viewBinding(ViewBindingFactory())
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Lives from onCreateView to onDestroyView; setupListeners dereferences it with !!, so it must
     * run after onCreateView.
     */
    private var filterBinding: FilterVideoBottomSheetDialogBinding? = null
    /**
     * Assigned in setupListeners, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    /**
     * If it is showing when the fragment pauses, onPause cancels it.
     */
    @JvmField var dialog: AlertDialog? = null
    @JvmField val dataManager: FilterInfoHolder
    @JvmField var sortBy: SortBy
    @JvmField var level: LEVEL
    @JvmField var type: TYPE

    /**
     * Each new instance starts with the default filter values, while dataManager comes from the
     * shared getInstance holder.
     */
    init {
        dataManager = FilterInfoHolder.getInstance()
        sortBy = SortBy.DEFAULT
        level = LEVEL.ALL
        type = TYPE.ALL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // inflate the filter bottom sheet layout
        filterBinding = FilterVideoBottomSheetDialogBinding.inflate(inflater, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the sheet binding so its views are not held after the fragment view is gone.
        filterBinding = null
    }

    override fun onPause() {
        super.onPause()
        // When dialog is null, the safe call yields null, the comparison with true is false and
        // nothing is cancelled.
        if (dialog?.isShowing == true) {
            dialog?.cancel()
        }
    }

    /*
    ViewPager2 Fragment State Adapter (switching fragment in ViewPager2)
     */
    class MoviesPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            // Two pages, at positions 0 and 1, matching the two cases in onPageSelected.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle()
            // Both branches build the same fragment type, and the pages differ only by this "mode"
            // argument (0 or 1).
            bundle.putInt("mode", position)
            when (position) {
                0 -> {
                    val it = MoviesListFragment()
                    it.arguments = bundle
                    return it
                }
                else -> {
                    val exam = MoviesListFragment()
                    exam.arguments = bundle
                    return exam
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Searches the activity's fragment manager, not the child one; the cast throws if no
        // fragment has this id or it is not a NavHostFragment.
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        navHostFragment = fragment as NavHostFragment
        navController = navHostFragment.navController
        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener(NavigateBackListener(this@MoviesTabFragment))
            ivFilter.setOnClickListener(MoviesTabFilterClickListener(this@MoviesTabFragment))
            ivWatchLater.setOnClickListener(OpenMovieListClickListener(this@MoviesTabFragment))
            ivAdd.setOnClickListener(ImportYoutubeClickListener(this@MoviesTabFragment))
            // Page 1 hides the filter, watch-later and add icons, and page 0 shows them again;
            // each case logs its own screen name.
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == 1) {
                        binding.ivFilter.visibility = View.INVISIBLE
                        binding.ivWatchLater.visibility = View.INVISIBLE
                        binding.ivAdd.visibility = View.INVISIBLE
                        logScreenEvent("ExamVideoFragment")
                    }
                    if (position == 0) {
                        binding.ivFilter.visibility = View.VISIBLE
                        binding.ivWatchLater.visibility = View.VISIBLE
                        binding.ivAdd.visibility = View.VISIBLE
                        logScreenEvent("ExploreVideoFragment")
                    }
                    super.onPageSelected(position)
                }
            }
            pager.registerOnPageChangeCallback(pageChangeCallback!!)
            // Pages are owned by childFragmentManager and tied to the view lifecycle, so they
            // follow this fragment's view rather than the activity.
            pager.adapter = MoviesPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            // attach links the tabs to the pager, and MoviesTabConfigurator is called to set up
            // each tab.
            TabLayoutMediator(tabLayout, pager, MoviesTabConfigurator(this@MoviesTabFragment)).attach()

            // A new sheet is built on each view creation and holds the current filterBinding root.
            bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(filterBinding!!.root)
            filterBinding!!.ivClose.setOnClickListener(DismissClickListener(this@MoviesTabFragment))
            filterBinding!!.btnApply.setOnClickListener(FilterApplyListener(this@MoviesTabFragment))

            filterBinding!!.cgLevel.setOnCheckedChangeListener(LevelChipListener(this@MoviesTabFragment))
            filterBinding!!.categoryChipGroup.setOnCheckedChangeListener(MoviesTabTypeListener(this@MoviesTabFragment))
            filterBinding!!.cgSortBy.setOnCheckedChangeListener(SortChipListener(this@MoviesTabFragment))

            // Defaults to true, so the first read on a fresh preference store gives true. The flag
            // is set to false before the hint is posted, so the hint runs at most once.
            val hint = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("movies_tab_hint", true)
            if (hint) { //first time openMovies screen
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putBoolean("movies_tab_hint", false).apply()
                // Posted on the root view with a 1000 ms delay.
                root.postDelayed(TabHintRunnable(this@MoviesTabFragment), 1000)
            }
        }
    }

    /**
     * Lets the viewBinding delegate bind the already inflated fragment view rather than inflate a
     * new one.
     */
    class ViewBindingFactory : (Fragment) -> FragmentMoviesTabBinding {
        override fun invoke(fragment: Fragment): FragmentMoviesTabBinding {
            val view = fragment.requireView()
            return FragmentMoviesTabBinding.bind(view)
        }
    }
}
