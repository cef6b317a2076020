/*
 * Opens the fragment's settings dialog on click.
 */
package app.ui.main.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.main.MainFragment;

internal class PlayButtonClickListener(val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) = with(fragment) {
        showSettingsDialog()
    }
}
