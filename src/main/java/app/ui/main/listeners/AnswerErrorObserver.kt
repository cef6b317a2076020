/*
 * Shows the received error text in a snackbar with a retry action that runs
 * ShowWordsClickListener, and swaps the main loading indicator for the secondary one.
 */
package app.ui.main.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;

internal class AnswerErrorObserver(private val fragment: MainFragment) : Observer<String> {
    override fun onChanged(it: String) = with(fragment) {
        // LENGTH_INDEFINITE keeps the message up until the user acts on it, so the retry stays
        // reachable.
        Snackbar.make(binding.root, it, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry, ShowWordsClickListener(this)).show()
        binding.loadingSecondary.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
    }
}
