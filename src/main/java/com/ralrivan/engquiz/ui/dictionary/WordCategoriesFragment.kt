/*
 * Displays word categories in an expandable list. Once the view exists, it binds the toolbar,
 * progress bar and recycler, and the toolbar's navigation button gets a navigate-up listener. It
 * then asks the view model's repository to load categories and observes the view model's topics.
 * The binding is built lazily from requireView(), so it is only valid after the view has been
 * created.
 */
package com.ralrivan.engquiz.ui.dictionary

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralrivan.engquiz.R
import app.ui.binding.ExpandableListBinding
import app.ui.activity.listeners.BaseFragment
import app.dictionary.ui.CategoriesViewModel
import app.dictionary.ui.WordCategoriesNavigateUpListener
import app.dictionary.ui.WordCategoriesObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView

class WordCategoriesFragment :
    BaseFragment(R.layout.fragment_categories_list) {

    /**
     * Both navigation fields are assigned in onViewCreated, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    private val viewModel: CategoriesViewModel by viewModels()

    /**
     * Views are checked in a fixed order, and missingId advances before each lookup. If the
     * progress bar is absent, for example, the error names R.id.progressBar rather than a later
     * id.
     */
    val binding: ExpandableListBinding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        // id of the required view that is checked next, reported if it is missing
        var missingId = R.id.appBarLayout
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout)
        if (appBarLayout != null) {
            missingId = R.id.progressBar
            val progressBar = view.findViewById<LinearProgressIndicator>(R.id.progressBar)
            if (progressBar != null) {
                missingId = R.id.rvCategories
                val rvCategories = view.findViewById<ExpandableRecyclerView>(R.id.rvCategories)
                if (rvCategories != null) {
                    missingId = R.id.toolbar
                    val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
                    if (toolbar != null) {
                        // The root is cast to ConstraintLayout, so a layout with another root type
                        // fails here with ClassCastException even when all four children exist.
                        return@viewBinding ExpandableListBinding(
                            view as ConstraintLayout, appBarLayout, progressBar, rvCategories, toolbar
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The nav host is found in the activity's fragment manager, not this fragment's own. If
        // nothing has that id, casting null to the non-null type throws.
        navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        with(binding) {
            toolbar.setNavigationOnClickListener(WordCategoriesNavigateUpListener(this@WordCategoriesFragment))
        }

        // The load is requested on every view creation, and the repository gets the view model's
        // scope and Application instead of this fragment.
        viewModel.repository.loadCategories(viewModel.viewModelScope, viewModel.getApplication<Application>())

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer never reaches a stale binding.
        viewModel.topics.observe(viewLifecycleOwner, WordCategoriesObserver(this))
    }
}
