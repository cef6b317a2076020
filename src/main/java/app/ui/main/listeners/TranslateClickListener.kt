/*
 * Requests a translation of the current video's cleared text, after notifying the host with 2 and
 * showing "..." as a placeholder. TranslateTextSetter receives the result. Without videoInfo, only
 * the placeholder remains.
 */
package app.ui.main.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.main.MainFragment;

import app.dictionary.TranslationManager;

internal class TranslateClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            notifyHostPosition(2)
            binding.translation.text = "..."
            videoInfo?.let {
                TranslationManager.getInstance().translate(
                    requireContext(),
                    it.video.clearedText,
                    true,
                    TranslateTextSetter(this)
                )
            }
        }
    }
}
