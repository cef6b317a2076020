/*
 * Shows a list of words, either for the category passed in the navigation arguments or the learned
 * words, with sorting and level filters in a bottom sheet. onCreateView inflates the filter layout
 * next to the fragment's own view. onViewCreated then puts that layout in a bottom sheet, wires
 * every listener, builds the adapter and starts loading through the view model before observing
 * its results. Each listener and observer gets this fragment itself, and words, sortBy and
 * selectedLevels are public fields.
 */
package com.ralrivan.engquiz.ui.dictionary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.LEVEL
import com.ralrivan.engquiz.data.model.local.SortBy
import com.ralrivan.engquiz.data.model.local.TYPE
import com.ralrivan.engquiz.data.model.local.WordListMode
import app.ui.binding.ChipFilterWideBinding
import com.ralrivan.engquiz.databinding.FragmentWordsListBinding
import app.ui.activity.listeners.BaseFragment
import app.dictionary.ui.*

class WordsListFragment : BaseFragment(R.layout.fragment_words_list) {
    val binding: FragmentWordsListBinding by viewBinding(FragmentWordsListBinding::bind)

    // Set in onCreateView and cleared in onDestroyView, so the non-null asserts in onViewCreated
    // rely on onCreateView having run first for the same view.
    var filterBinding: ChipFilterWideBinding? = null
    lateinit var bottomSheetDialog: BottomSheetDialog

    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    @JvmField
    var words: List<WordDbItem>? = null
    @JvmField
    var sortBy = SortBy.SORT_BY_LEVEL
    // All six levels start selected, so at first no level is filtered out.
    val selectedLevels = mutableSetOf(
        LEVEL.A1,
        LEVEL.A2,
        LEVEL.B1,
        LEVEL.B2,
        LEVEL.C1,
        LEVEL.C2
    )
    private var selectedCategory: TYPE = TYPE.ALL

    val navArgs: WordsListFragmentArgs by navArgs()
    val viewModel: WordListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves the filter layout detached, because it is given to
        // the bottom sheet later rather than to the container.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        filterBinding = ChipFilterWideBinding.inflate(
            inflater, container, false
        )
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is created only in onViewCreated, so this check avoids an
        // uninitialized-property exception if the view is destroyed before that ran.
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        // Drops the filter views along with the fragment view, so they are rebuilt on the next
        // onCreateView.
        filterBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Finds the nav host in the activity by id; the unchecked cast throws if nothing of that
        // type is there.
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The filter options are shown in a bottom sheet
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(filterBinding!!.root)
        binding.ivFilter.setOnClickListener(
            WordsListFilterClickListener(
                this
            )
        )
        filterBinding!!.image.setOnClickListener(
            WordsListDismissClickListener(
                this
            )
        )
        filterBinding!!.button.setOnClickListener(
            LevelFilterClickListener(
                this
            )
        )
        filterBinding!!.chipsSecondary.setOnCheckedChangeListener(
            WordsListSortChipListener(
                this
            )
        )
        if (navArgs.mode == WordListMode.DEFAULT) {
            binding.toolbar.title = getString(navArgs.category.titleRes)
        } else {
            // The learned-words list has no add button, so it is hidden in this mode.
            binding.button.visibility = View.GONE
            binding.toolbar.title = getString(R.string.learned_words)
        }

        binding.rvWords.layoutManager = LinearLayoutManager(requireContext())
        // The category is only meaningful in default mode, so the adapter gets an empty title for
        // learned words.
        val systemTitle = if (navArgs.mode == WordListMode.DEFAULT) navArgs.category.systemTitle
        else ""
        val adapter =
            WordsAdapter(systemTitle, emptyList(),  WordItemCallbacks(this))
        // Registered before the adapter is set on the list, so the observer sees every data change
        // from the first one.
        adapter.registerAdapterDataObserver(
            WordsListEmptyObserver(
                this
            )
        )
        binding.rvWords.adapter = adapter
        binding.toolbar.setNavigationOnClickListener(
            WordsListClickListener(
                this
            )
        )
        binding.button.setOnClickListener(
            WordsListAddToLearnClickListener(
                this
            )
        )
        // Default mode lists the words of one category, otherwise the learned words
        if (navArgs.mode == WordListMode.DEFAULT) viewModel.wordsByCategoryCoroutine(navArgs.category.systemTitle)
        else viewModel.getLearnedWords()


        // Tied to the view lifecycle so updates stop when the binding is gone; the load starts
        // before this call, and LiveData delivers its latest value to a new active observer.
        viewModel.learnedWords.observe(
            viewLifecycleOwner,
            LearnedWordsObserver(
                this
            )
        )

        viewModel.words.observe(
            viewLifecycleOwner,
            WordsUpdateObserver(
                this
            )
        )
    }
}
