/*
 * Shows each word's translation and asks the user to pick that word's text from a set of chips,
 * one question at a time. The view model's training info goes to RuEngListObserver, and the next
 * button, the back arrow and each chip pass their clicks to listener objects built with this
 * fragment. currentIndex and attempts carry the question state between calls of showQuestion.
 * showQuestion skips words whose TR_ENG status is already true, and it calls
 * MainActivity.navigateToTraining once the last word is reached that way.
 */
package com.ralrivan.engquiz.ui.dictionary.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralrivan.engquiz.databinding.FragmentEngRuTrainingBinding
import app.ui.binding.WordAnswerChipBinding
import app.ui.activity.listeners.ProgressFragment
import app.ui.training.match.NavigateBackClickListener
import app.ui.training.match.RuEngChipListener
import app.ui.training.match.RuEngListObserver
import app.ui.training.match.RuEngNextClickListener
import app.ui.training.match.RuEngProgressRunnable
import app.ui.training.match.WordTrainingViewModel
import app.ui.dialog.AppUtils.asChip as applyChipStyle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.TrainType
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo
import java.util.Collections
import kotlin.random.Random

class RuEngTrainingFragment : ProgressFragment {
  private val viewModel: WordTrainingViewModel by viewModels()

  private lateinit var navHostFragment: NavHostFragment
  lateinit var navController: NavController
  @JvmField
  var attempts = 0
  @JvmField
  var currentIndex = -1
  @JvmField
  var wordInfos: MutableList<WordTrainingInfo> = ArrayList()

  val binding: FragmentEngRuTrainingBinding by viewBinding(FragmentEngRuTrainingBinding::bind)

  @JvmField
  val trainType = TrainType.TR_ENG

  /**
   * Throws while currentIndex is -1 or outside the bounds of wordInfos.
   */
  val currentWord: WordDbItem
    get() = wordInfos[currentIndex].word

  constructor() : super(R.layout.fragment_eng_ru_training)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navHostFragment =
        requireActivity()
          .supportFragmentManager
          .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    navController = navHostFragment.navController

    binding.nextButton.setOnClickListener(RuEngNextClickListener(this))
    binding.toolbar.setNavigationOnClickListener(NavigateBackClickListener(this))
    val lifecycleOwner = viewLifecycleOwner
    viewModel.trainingInfo.observe(lifecycleOwner, RuEngListObserver(this))
  }

  /**
   * Moves to the next word but never past the last index. For example, with 3 words and
   * currentIndex 2 the index stays 2, so that word is checked again.
   */
  fun showQuestion() {
    if (currentIndex < (wordInfos.size - 1)) {
      currentIndex++
    }
    // The !! needs every word's status map to hold an entry for trainType. A passed word is
    // skipped by recursion, and if the last word has passed, the list goes to the activity.
    if (wordInfos[currentIndex].status[trainType]!!) {
      if (currentIndex == wordInfos.size - 1) {
        (requireActivity() as MainActivity).navigateToTraining(
            trainType, wordInfos
        )
      } else {
        showQuestion()
      }
    } else {
      // Clearing the layout also removes the Flow helper. So it is emptied of referenced ids and
      // added back before the new chips go in.
      binding.contentLayout.removeAllViews()
      binding.flow.setReferencedIds(ArrayList<Int>().toIntArray())
      binding.contentLayout.addView(binding.flow)
      attempts = 0
      binding.wordText.text = currentWord.translation
      binding.transcriptionView.showWord(currentWord, false)
      binding.transcriptionView.visibility = View.INVISIBLE
      // Up to four distinct wrong answers plus the right one
      val answerIndexes = ArrayList<Int>()
      // With fewer than five entries, every other word is used as a wrong answer.
      while (answerIndexes.size < minOf(4, wordInfos.size - 1)) {
        var index = Random.nextInt(0, wordInfos.size)
        // Draws again until the index is new and is not the current word. The loop bound makes
        // sure enough such indexes exist.
        while (answerIndexes.contains(index) || index == currentIndex) {
          index = Random.nextInt(0, wordInfos.size)
        }
        answerIndexes.add(index)
      }
      answerIndexes.add(currentIndex)
      // Shuffles the answers so the right one does not always come last.
      Collections.shuffle(answerIndexes)
      answerIndexes.forEach { index ->
        val text = wordInfos[index].word.text
        val chip = WordAnswerChipBinding.inflate(LayoutInflater.from(context))
        chip.root.applyChipStyle().text = text
        // Flow refers to its children by id, so each chip needs its own generated id.
        chip.root.id = View.generateViewId()
        chip.root.setOnClickListener(RuEngChipListener(chip, this))
        val chipView = chip.root.applyChipStyle()
        binding.contentLayout.addView(chipView)
        binding.flow.addView(chipView)
      }

      // Runs 50 ms later with this fragment, after the new chips are in the layout.
      binding.root.postDelayed(RuEngProgressRunnable(this), 50)
    }
  }
}
