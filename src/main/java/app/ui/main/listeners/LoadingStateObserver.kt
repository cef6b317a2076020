/*
 * When loading starts, hides the content and the secondary loader and shows the main loader. The
 * bottom sheet is collapsed on every emission, true or false.
 */
package app.ui.main.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.main.MainFragment;

internal class LoadingStateObserver(private val fragment: MainFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) = with(fragment) {
        if (t) {
            binding.contentContainer.visibility = View.INVISIBLE
            binding.loadingSecondary.visibility = View.GONE
            binding.loading.visibility = View.VISIBLE
        }
        collapseBottomSheet()
    }
}
