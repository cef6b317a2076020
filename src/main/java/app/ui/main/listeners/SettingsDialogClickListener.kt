/*
 * On a settings dialog button, copies the chosen complexity and both switches into settings and
 * reloads words when the complexity changed. If the answer sheet is collapsed and a video is
 * loaded, it restarts the quiz on that video. It then resets mistakeCount and dismisses the
 * dialog.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;

internal class SettingsDialogClickListener(private val fragment: MainFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = with(fragment) {
        // If no listed button is checked or the group is null, the complexity stays unchanged.
        when (complexityGroup?.checkedButtonId) {
            R.id.btnEasy -> settings.complexity = MainFragment.Complexity.easy
            R.id.btnMedium -> settings.complexity = MainFragment.Complexity.medium
            R.id.btnHard -> settings.complexity = MainFragment.Complexity.hard
        }
        // If either switch is null, !! throws NullPointerException before anything is saved.
        settings.helpMode = helpModeSwitch?.isChecked!!
        settings.keyboardMode = keyboardModeSwitch?.isChecked!!
        // complexity still holds the fragment's previous value, so words are reloaded only on a
        // real change, for example easy to hard.
        if (complexity != settings.complexity) {
            viewModel.saveSettingsAndInitWords(settings)
        }
        // Restarts only while the answer sheet is collapsed and a video is loaded.
        if (!sheetExpanded && videoInfo != null) {
            viewModel.saveSettings()
            viewModel.answers.value?.clear()
            resetQuiz(true)
            showVideo(videoInfo!!, true)
            binding.options.visibility = if (settings.keyboardMode) View.INVISIBLE else View.VISIBLE
            binding.showWords.visibility = if (settings.helpMode) View.GONE else View.VISIBLE
            binding.textInput.visibility = if (settings.keyboardMode) View.VISIBLE else View.INVISIBLE
        }
        // Runs even when no restart happened, so the words button always follows helpMode.
        binding.showWords.visibility = if (settings.helpMode) View.GONE else View.VISIBLE
        mistakeCount = 0
        dialog.dismiss()
    }
}
