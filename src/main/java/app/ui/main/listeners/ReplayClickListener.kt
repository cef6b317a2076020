/*
 * Restarts the quiz through refreshQuiz on click.
 */
package app.ui.main.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.main.MainFragment;

internal class ReplayClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) = with(fragment) {
        refreshQuiz()
    }
}
