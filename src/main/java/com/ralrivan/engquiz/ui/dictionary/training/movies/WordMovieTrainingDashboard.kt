/*
 * Lets the user toggle six levels, A1 through C2, each a selectable container, and turns the
 * selection into a six-bit mask that drives an animation. Setup finds the navigation controller,
 * fixes the animation's frame bounds, preselects A1, gives every container and button a listener
 * holding this fragment, and observes word items and coverage. The repository fetch of learned
 * words comes last, after the observers exist.
 */
package com.ralrivan.engquiz.ui.dictionary.training.movies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.dictionary.DictionaryRepository
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.activity.listeners.ProgressFragment
import app.ui.training.movie.CoverageObserver
import app.ui.training.movie.DashboardNavigateUpListener
import app.ui.training.movie.DashboardOpenSelectLearnedWordsListener
import app.ui.training.movie.DashboardToggleDFreeListener
import app.ui.training.movie.DashboardToggleFFreeListener
import app.ui.training.movie.DashboardToggleHFreeListener
import app.ui.training.movie.DashboardToggleSelectedListener
import app.ui.training.movie.LearnedWordsSavedObserver
import app.ui.training.movie.LemmaCoverageViewModel
import app.ui.training.movie.LevelToggleClickListener
import app.ui.training.movie.StartLevelClickListener
import app.ui.training.movie.ToggleClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.FragmentWordMovieTrainingDashboardBinding

class WordMovieTrainingDashboard : ProgressFragment(R.layout.fragment_word_movie_training_dashboard) {

    val binding by viewBinding(FragmentWordMovieTrainingDashboardBinding::bind)

    /**
     * Bounds applied in onViewCreated; maxFrame also sets the frame step per level in
     * updateAnimationFrames.
     */
    private val maxFrame = 185
    private val minFrame = 10

    /**
     * Mask seen by the previous updateAnimationFrames call; starting at 0 makes the first call
     * compare against level 1.
     */
    private var lastSelectedMask = 0

    // Moves the complexity animation to the frame of the highest selected level
    // and plays it when that level went up since the last call.
    fun updateAnimationFrames() {
        val selectedMask = getSelectedMask()

        // Becomes the index plus one of the highest set bit, or stays 1 if no bit is set; e.g.
        // mask 0b000101 (A1 and B1) gives 3.
        var currentBinary = 1
        for (i in 0..5) {
            val bit = (selectedMask shr i) and 1
            if (bit == 1) currentBinary = i + 1
        }

        var lastBinary = 1
        for (i in 0..5) {
            val bit = (lastSelectedMask shr i) and 1
            if (bit == 1) lastBinary = i + 1
        }

        // Integer division makes the step 185 / 6 = 30, so level 3 caps the animation at frame 90
        // and level 6 at 180.
        val frame = maxFrame / 6 * currentBinary

        // Plays only when the highest level rose; otherwise only the cap moves and nothing
        // replays.
        if (currentBinary > lastBinary) {
            binding.complexityAnimation.setMaxFrame(frame)
            binding.complexityAnimation.playAnimation()
        } else {
            binding.complexityAnimation.setMaxFrame(frame)
        }

        lastSelectedMask = selectedMask
    }

    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    val viewModel by viewModels<LemmaCoverageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.complexityAnimation.setMaxFrame(maxFrame)
        binding.complexityAnimation.setMinFrame(minFrame)

        // A1 starts selected, so before any click the mask is 1.
        binding.a1Container.isSelected = true

        binding.a1Container.setOnClickListener(DashboardToggleSelectedListener(this))
        binding.a2Container.setOnClickListener(DashboardToggleDFreeListener(this))
        binding.b1Container.setOnClickListener(DashboardToggleFFreeListener(this))
        binding.b2Container.setOnClickListener(DashboardToggleHFreeListener(this))
        binding.c1Container.setOnClickListener(LevelToggleClickListener(this))
        binding.c2Container.setOnClickListener(ToggleClickListener(this))
        binding.ivBack.setOnClickListener(DashboardNavigateUpListener(this))
        binding.btnContinue.setOnClickListener(StartLevelClickListener(this))
        binding.ivSettings.setOnClickListener(DashboardOpenSelectLearnedWordsListener(this))
        viewModel.wordItems
            .observe(viewLifecycleOwner, LearnedWordsSavedObserver(this))

        viewModel.coverage.observe(viewLifecycleOwner, CoverageObserver(this))
        // The learned words start the coverage (LearnedWordsSavedObserver).
        DictionaryRepository.getInstance().getLearnedWords(viewModel.viewModelScope, viewModel.getApplication())
    }

    // Bit mask of the selected levels, A1 in the lowest bit and C2 in the highest.
    /** The chosen levels' bit mask, as the continue button last read it. */
    @JvmField
    var complexity = 0

    fun getSelectedComplexity() = getSelectedMask()

    fun onLevelsChanged() = updateAnimationFrames()

    /**
     * Concatenates the flags from C2 down to A1 and parses them as base 2; e.g. A1 and B2 selected
     * gives "001001", which is 9. The result lies in 0..63, and reading binding needs the view to
     * exist.
     */
    fun getSelectedMask(): Int {
        val a1Selected = if (binding.a1Container.isSelected) 1 else 0
        val a2Selected = if (binding.a2Container.isSelected) 1 else 0
        val b1Selected = if (binding.b1Container.isSelected) 1 else 0
        val b2Selected = if (binding.b2Container.isSelected) 1 else 0
        val c1Selected = if (binding.c1Container.isSelected) 1 else 0
        val c2Selected = if (binding.c2Container.isSelected) 1 else 0
        return "${c2Selected}${c1Selected}${b2Selected}${b1Selected}${a2Selected}${a1Selected}".toInt(2)
    }
}
