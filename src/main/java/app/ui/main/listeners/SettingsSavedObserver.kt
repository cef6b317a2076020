/*
 * Resets the quiz with false on every emission, whatever Boolean arrives.
 */
package app.ui.main.listeners;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.main.MainFragment;

internal class SettingsSavedObserver(val fragment: MainFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) = with(fragment) {
        resetQuiz(false)
    }
}
