/*
 * Runs a repeat quiz in which each word from words is shown with its text and transcription. Its
 * translation is mixed as answer chips among up to four translations taken from pendingWords.
 * onViewCreated hands this fragment to listener objects for the toolbar and the next button, and
 * to an observer of filteredWords; these work on its public fields. showNextWord moves
 * currentIndex forward and rebuilds the chip row. Once the index passes the last word,
 * navigateToCompleteRepeating sends repeatedWordsCount to the completion screen.
 */
package com.ralrivan.engquiz.ui.dictionary.repeat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.activity.listeners.BaseFragment
import app.ui.repeat.RepeatBackClickListener
import app.ui.repeat.RepeatChipClickListener
import app.ui.repeat.RepeatNextClickListener
import app.ui.repeat.RepeatWordsObserver
import app.ui.repeat.ShowTranscriptionRunnable
import app.ui.training.match.WordTrainingViewModel
import app.ui.dialog.AppUtils.asChip as setupChip
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.databinding.FragmentEngRuTrainingBinding
import app.ui.binding.WordAnswerChipBinding
import kotlin.random.Random

class RepeatWordsFragment : BaseFragment(R.layout.fragment_eng_ru_training) {

    val binding by viewBinding(FragmentEngRuTrainingBinding::bind)
    val viewModel by viewModels<WordTrainingViewModel>()

    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    @JvmField
    var currentIndex = -1
    @JvmField
    var selectedChipIndex = 0
    @JvmField
    var pendingWords: MutableList<WordDbItem> = ArrayList()
    @JvmField
    var words: MutableList<WordDbItem> = ArrayList()

    @JvmField
    var repeatedWordsCount: Int = 0

    val currentWord
        get() = words[currentIndex]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.toolbar.setNavigationOnClickListener(RepeatBackClickListener(this))
        binding.nextButton.setOnClickListener(RepeatNextClickListener(this))
        viewModel.filteredWords.observe(viewLifecycleOwner, RepeatWordsObserver(this))
        // The safe call means nothing is cleared when the live data holds no list.
        viewModel.repository.wordTrainingInfos.value?.clear()
    }

    fun showNextWord() {
        // The pre-increment ends the session on the call that reaches the size: with three words,
        // the fourth call makes the index 3 and navigates away. An empty list navigates away on
        // the first call.
        if (++currentIndex == words.size) {
            navigateToCompleteRepeating()
            return
        }
        with(binding) {
            // Removing all views also detaches flow. It is added back and its referenced ids are
            // emptied, so it keeps no ids of chips from the previous word.
            contentLayout.removeAllViews()
            flow.referencedIds = intArrayOf()
            contentLayout.addView(flow)
            selectedChipIndex = 0
            wordText.text = currentWord.text
            transcriptionView.isVisible = true
            transcriptionView.showWord(currentWord, false)
            // The current word is removed from a copy of pendingWords so it cannot also appear as
            // a wrong answer; remove drops only the first equal element. With four variants the
            // bound below is 4, so the correct chip never takes the fifth slot.
            val variants =
                pendingWords.toMutableList().apply { this.remove(currentWord) }.shuffled().take(4)
                    .toMutableList()
            // The correct answer goes into one of the first four positions
            variants.add(Random.nextInt(0, (variants.size + 1).coerceAtMost(4)), currentWord)
            for (i in variants.indices) {
                val text = variants[i].translation
                val chip = WordAnswerChipBinding.inflate(LayoutInflater.from(context)).let {
                    it.root.setupChip().text = text
                    // A generated id lets flow reference this chip.
                    it.root.id = View.generateViewId()
                    it.root.setOnClickListener(RepeatChipClickListener(it, this@RepeatWordsFragment))
                    it.root.setupChip()
                }
                contentLayout.addView(chip)
                flow.addView(chip)
            }
            root.postDelayed(ShowTranscriptionRunnable(this@RepeatWordsFragment), 50)
        }
    }


    fun navigateToCompleteRepeating() {
        navController.navigate(
            R.id.openCompleteRepeatingFragment,
            bundleOf("isFromRepeat" to true, "repeatedWordsCount" to repeatedWordsCount)
        )
    }

}
