/*
 * Runs a round of matching five words to five translations. The words and translations sit in two
 * columns of text views whose tags hold Long ids, and two picked views with the same id count as a
 * matched pair. Clicks, the back arrow, the next button and the view model's training info go to
 * listener and observer objects built with this fragment, and those objects reach back into its
 * public fields. selectCard keeps its pick state across calls: a pick counter, the first picked id
 * and view, a mistake count, and an input flag that a mismatch turns off. After five matches the
 * next button appears, and finishTraining hands the word list to MainActivity.
 */
package com.ralrivan.engquiz.ui.dictionary.training

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.quiz.core.databinding.FragmentMatchTrainingBinding
import app.ui.activity.listeners.ProgressFragment
import app.ui.training.match.MatchBackListener
import app.ui.training.match.MatchEnableRunnable
import app.ui.training.match.MatchItemClickListener
import app.ui.training.match.MatchOptionListener
import app.ui.training.match.MatchTrainingClickListener
import app.ui.training.match.MatchWordsObserver
import app.ui.training.match.WordTrainingViewModel
import app.ui.dialog.AppUtils.setBackgroundColorRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.TrainType
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo

class MatchTrainingFragment : ProgressFragment {
  private val viewModel: WordTrainingViewModel by viewModels()

  private lateinit var navHostFragment: NavHostFragment
  lateinit var navController: NavController

  /**
   * The five word views, in order tvW1 to tvW5. Each gets a MatchItemClickListener, while the
   * views in tvTranslateIds get a MatchOptionListener.
   */
  lateinit var tvIds: List<TextView>
  lateinit var tvTranslateIds: List<TextView>
  lateinit var firstViewOfPair: View
  /**
   * Counts completed pairs. Reaching 5 ends the round in selectCard.
   */
  var matchedPairs = 0
  @JvmField
  var firstPairId = -1L
  var secondPairId = -1L
  /**
   * Counts the picks in the current attempt. It is 1 after the first card and goes back to 0 as
   * soon as the second card is taken.
   */
  var pendingPicks = 0
  var mistakes = 0
  /**
   * While this is false, selectCard ignores every pick. A mismatch sets it to false before posting
   * MatchEnableRunnable.
   */
  @JvmField
  var acceptingInput = true
  @JvmField
  var wordInfos: MutableList<WordTrainingInfo> = ArrayList()

  val binding: FragmentMatchTrainingBinding by viewBinding(FragmentMatchTrainingBinding::bind)

  @JvmField
  val trainType = TrainType.MATCH

  constructor() : super(R.layout.fragment_match_training)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    tvIds =
        listOf(
            binding.tvW1,
            binding.tvW2,
            binding.tvW3,
            binding.tvW4,
            binding.tvW5
        )

    tvTranslateIds =
        listOf(
            binding.tvT1,
            binding.tvT2,
            binding.tvT3,
            binding.tvT4,
            binding.tvT5
        )
    // The as cast throws if nav_host_fragment holds any fragment other than a NavHostFragment.
    navHostFragment =
        requireActivity()
          .supportFragmentManager
          .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    navController = navHostFragment.navController

    binding.btnNext.setOnClickListener(MatchTrainingClickListener(this))
    binding.toolbar.setNavigationOnClickListener(MatchBackListener(this))
    tvIds.forEach { it.setOnClickListener(MatchItemClickListener(this)) }
    tvTranslateIds.forEach { it.setOnClickListener(MatchOptionListener(this)) }
    val lifecycleOwner = viewLifecycleOwner
    viewModel.trainingInfo.observe(lifecycleOwner, MatchWordsObserver(this))
  }

  /**
   * Tints and disables the picked view at once, so the same card cannot be picked twice within one
   * pair.
   */
  fun selectCard(v: View) {
    if (!acceptingInput) return
    v.setBackgroundColorRes(R.color.colorAccent50)
    v.isEnabled = false
    pendingPicks++
    if (pendingPicks == 1) {
      // v.tag must be a Long, or this cast throws.
      firstPairId = v.tag as Long
      firstViewOfPair = v
    }
    if (pendingPicks == 2) {
      secondPairId = v.tag as Long
      pendingPicks = 0
      // Both cards of a pair carry the same id in their tag
      if (firstPairId == secondPairId) {
        firstPairId = -1
        v.isEnabled = false
        firstViewOfPair.isEnabled = false
        matchedPairs++
        v.setBackgroundColorRes(R.color.light_green)
        firstViewOfPair.setBackgroundColorRes(R.color.light_green)
        // Five is the number of pairs on screen, one for each word view.
        if (matchedPairs == 5) {
          binding.btnNext.visibility = View.VISIBLE
          // A round with any mismatch leaves every status unchanged.
          if (mistakes == 0) {
            wordInfos.forEach { it.status[trainType] = true }
            wordInfos[0].status[trainType] = true
          }
        }
      } else {
        mistakes++
        v.setBackgroundColorRes(R.color.red_light)
        firstViewOfPair.setBackgroundColorRes(R.color.red_light)
        // Input stays blocked while the red tint shows. The runnable gets this view and runs after
        // 500 ms.
        acceptingInput = false
        binding.root.postDelayed(MatchEnableRunnable(this, v), 500)
      }
    }
  }

  fun finishTraining() {
    // This marks every word as passed only when the round had no mistakes, before the list goes
    // to the activity.
    if (mistakes == 0) {
      wordInfos.forEach { it.status[trainType] = true }
    }
    (requireActivity() as MainActivity).navigateToTraining(
        trainType, wordInfos
    )
  }
}
