/*
 * Shows a recycler list of word categories with a progress indicator, binding both views lazily
 * from the created view. Once the view exists, it locates the activity's navigation host. The
 * binding requires both views and a ConstraintLayout root, and otherwise fails with an exception
 * naming the first missing id.
 */
package com.ralrivan.engquiz.ui.dictionary

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralrivan.engquiz.R
import app.ui.binding.ProgressRecyclerBinding
import app.ui.activity.listeners.BaseFragment
import app.dictionary.ui.CategoriesViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class WordCategoriesWithCardsFragment: BaseFragment(R.layout.fragment_categories_card_list) {

    lateinit var navHostFragment: NavHostFragment

    private val viewModel: CategoriesViewModel by viewModels()

    /**
     * progressBar is checked before rvCategories, and missingId moves ahead only after a view is
     * found, so the message names the first absent one.
     */
    private val binding: ProgressRecyclerBinding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        // id of the required view that is checked next, reported if it is missing
        var missingId = R.id.progressBar
        val progressBar = view.findViewById<LinearProgressIndicator>(R.id.progressBar)
        if (progressBar != null) {
            missingId = R.id.rvCategories
            val rvCategories = view.findViewById<RecyclerView>(R.id.rvCategories)
            if (rvCategories != null) {
                return@viewBinding ProgressRecyclerBinding(view as ConstraintLayout, progressBar, rvCategories)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav host is looked up in the activity's fragment manager, and a missing host makes
        // the non-null cast throw.
        navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
    }

}
