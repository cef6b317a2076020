/*
 * Runs the English-to-translation step of a training round by walking trainingItems in order.
 * Items whose status for ENG_TR is already true are skipped. Each other item is shown with its
 * translation among up to four translations of other items as answer chips. Listener and runnable
 * objects receive this fragment and act on its fields. When the last item is reached and is
 * already marked done, the whole list and the type are passed to MainActivity.navigateToTraining.
 */
package com.ralrivan.engquiz.ui.dictionary.training

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.activity.listeners.ProgressFragment
import app.ui.training.match.ChipAnswerListener
import app.ui.training.match.EngRuBackListener
import app.ui.training.match.EngRuHintRunnable
import app.ui.training.match.EngRuNextListener
import app.ui.training.match.EngRuProgressRunnable
import app.ui.training.match.EngRuWordsObserver
import app.ui.training.match.WordTrainingViewModel
import app.ui.dialog.AppUtils.asChip as setupChip
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.TrainType
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo
import com.ralrivan.engquiz.databinding.FragmentEngRuTrainingBinding
import app.ui.binding.WordAnswerChipBinding
import kotlin.random.Random

class EngRuTrainingFragment : ProgressFragment(R.layout.fragment_eng_ru_training) {

    val binding by viewBinding(FragmentEngRuTrainingBinding::bind)
    val viewModel by viewModels<WordTrainingViewModel>()

    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    @JvmField
    var currentIndex = -1
    @JvmField
    var selectedChipIndex = 0
    @JvmField
    var trainingItems: MutableList<WordTrainingInfo> = ArrayList()
    @JvmField
    val trainType = TrainType.ENG_TR

    val currentWord
        get() = trainingItems[currentIndex].word

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.nextButton.setOnClickListener(EngRuNextListener(this))
        binding.toolbar.setNavigationOnClickListener(EngRuBackListener(this))
        viewModel.trainingInfo.observe(viewLifecycleOwner, EngRuWordsObserver(this))
    }

    fun showHintIfNeeded() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The flag defaults to true and is cleared before the hint is posted, so the hint is
        // scheduled at most once for as long as the stored preference stays false.
        if (preferences.getBoolean("engRuLearningHint", true)) {
            preferences.edit().putBoolean("engRuLearningHint", false).apply()
            binding.root.postDelayed(EngRuHintRunnable(this), 1000)
        }
    }

    fun showNextWord() {
        // The index stops at the last item, so when that item is not done the same word is drawn
        // again rather than going out of range.
        if (currentIndex < trainingItems.size - 1) {
            currentIndex++
        }
        // Because of the non-null assertion, an item whose status has no ENG_TR entry throws here.
        if (trainingItems[currentIndex].status[trainType]!!) {
            if (currentIndex == trainingItems.size - 1) {
                (requireActivity() as MainActivity).navigateToTraining(
                    trainType,
                    trainingItems
                )
            } else {
                // The recursion skips a run of done items, one call per item, until it reaches an
                // undone item or the last one.
                showNextWord()
            }
        } else {
            with(binding) {
                contentLayout.removeAllViews()
                // Flow is re-added after clearing and its ids are emptied, so it only references
                // chips made for this word.
                flow.referencedIds = intArrayOf()
                contentLayout.addView(flow)
                selectedChipIndex = 0
                wordText.text = currentWord.text
                transcriptionView.isVisible = true
                transcriptionView.showWord(currentWord, false)
                // Up to four distinct wrong answers, none of them the current word
                val variants = mutableListOf<Int>()
                var i = 0
                // With 3 items, minOf(4, 2) gives 2 wrong answers and 3 chips in all; a single
                // item yields only its own chip.
                while (i < minOf(4, trainingItems.size - 1)) {
                    // Redraws until the index is new and is not the current one. The count is
                    // capped by the number of other items, so a fresh index always exists.
                    var randomIndex = Random.nextInt(0, trainingItems.size)
                    while ((variants.contains(randomIndex) || randomIndex == currentIndex)) {
                        randomIndex = Random.nextInt(0, trainingItems.size)
                    }
                    variants.add(randomIndex)
                    i++
                }
                // The correct index is added after the others. The shuffle puts it at any of
                // the positions.
                variants.add(currentIndex)
                variants.shuffle()
                variants.forEach { index ->
                    val text = trainingItems[index].word.translation
                    val chip = WordAnswerChipBinding.inflate(LayoutInflater.from(context)).let {
                        it.root.setupChip().text = text
                        it.root.id = View.generateViewId()
                        it.root.setOnClickListener(ChipAnswerListener(it, this@EngRuTrainingFragment))
                        it.root.setupChip()
                    }
                    contentLayout.addView(chip)
                    flow.addView(chip)
                }
                root.postDelayed(EngRuProgressRunnable(this@EngRuTrainingFragment), 50)
                // The hint check runs only when the first item itself is shown, not when it was
                // skipped as done.
                if (currentIndex == 0) {
                    showHintIfNeeded()
                }
            }
        }
    }
}
