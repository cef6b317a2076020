/*
 * Reacts to the result of an answer check. A correct answer awards points by complexity, plays
 * confetti, reveals the next button, disables checking, tints the bottom sheet green, scrolls it
 * open and hides the text input. A wrong answer shows an indefinite snackbar anchored to the
 * answer buttons.
 */
package app.ui.main.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;

import app.ui.dialog.AppUtils;

internal class AnswerResultObserver(private val fragment: MainFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) = with(fragment) {
        if (it) {
            // Points rise with difficulty, and hardFast scores the same as hard. For example,
            // medium gives 3, which goes to notifyHostPosition.
            val points = when (settings.complexity) {
                MainFragment.Complexity.easy -> 2
                MainFragment.Complexity.medium -> 3
                MainFragment.Complexity.hard -> 4
                MainFragment.Complexity.hardFast -> 4
            }
            notifyHostPosition(points)
            binding.confetti.build()
            binding.confetti.visibility = View.VISIBLE
            binding.confettiHor.visibility = View.VISIBLE
            // The translate hint is shown only once
            if (PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("auditionGameTranslateHint", true)) {
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putBoolean("auditionGameTranslateHint", false).apply()
                binding.root.postDelayed(ShowTooltipsRunnable(this), 1000L)
            }
            binding.nextBtn.visibility = View.VISIBLE
            binding.checkBtn.isEnabled = false
            sheetExpanded = true
            binding.bottomSheetContainer.setBackgroundColor(AppUtils.getColorWrapper(this, R.color.light_green))
            // Measured now and passed on, for example 1200 - 2 = 1198 px, so the runnable can use
            // it when it runs 100 ms later.
            val peekHeight = binding.mainContainer.height - binding.horizontalLineBottom.height
            binding.root.postDelayed(ScrollBottomSheetRunnable(this, peekHeight), 100L)
            binding.textInput.visibility = View.INVISIBLE
        } else {
            // The snackbar stays until its OK action dismisses it, and it is anchored so it sits
            // by the answer buttons.
            val snackbar = Snackbar.make(binding.root, R.string.wrongAnswer, Snackbar.LENGTH_INDEFINITE).setAnchorView(R.id.answerButtons)
            snackbar.setAction(android.R.string.ok, SnackbarDismissListener(snackbar))
            snackbar.show()
        }
    }
}
