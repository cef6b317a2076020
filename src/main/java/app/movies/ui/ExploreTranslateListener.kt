/*
 * Handles a long press on a caption line in the explore movie dialog by showing its translation,
 * with a per-video limit for non-premium users. Each press raises a counter in the default shared
 * preferences. The text then comes from the dialog's string cache or from TranslationManager,
 * whose result fills both the cache and the translation view.
 */
package app.movies.ui

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import app.dictionary.SingletonHolder
import app.dictionary.TranslationManager
import app.ui.activity.listeners.PronounceActivity
import app.ui.dialog.AppUtils.isPremium
import app.ui.dialog.AppUtils.post as showTranslation
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog

class ExploreTranslateListener(private val dialog: ExploreMovieDetailsDialog) :
    ChunkAdapter.ChunkLongClickListener {

    override fun onItemLongClick(item: ChunkItem, view: TextView, tvTranslate: TextView) {
        SingletonHolder.getInstance()
        val context = dialog.requireContext()
        val videoId = dialog.args.videoId
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        // One counter per video id, so the limit starts again for every video.
        val translationCountKey = "translationInVideoKey$videoId"
        // The counter is raised and saved before the check, even for premium users and refused
        // presses. Presses 1 to 4 give counts 1 to 4 and pass, while the fifth press gives 5 and
        // is refused.
        val count = sharedPref.getInt(translationCountKey, 0) + 1
        sharedPref.edit().putInt(translationCountKey, count).apply()

        if (count < 5 || isPremium()) {
            tvTranslate.visibility = View.VISIBLE
            if (dialog.stringCache.containsKey(item.text)) {
                tvTranslate.text = dialog.stringCache[item.text]
            } else {
                TranslationManager.getInstance().translate(
                    dialog.requireContext(),
                    item.text,
                    true
                ) { str ->
                    dialog.notifyHostPosition(1)
                    // Only non-empty results are cached, so a failed lookup is tried again on the
                    // next press.
                    if (!str.isNullOrEmpty())
                        dialog.stringCache[item.text] = str
                    tvTranslate.showTranslation(str.orEmpty())
                }
            }
        } else {
            val message = dialog.getString(R.string.translate_sentence_restiction)
            val firstActivity = dialog.requireActivity() as PronounceActivity
            firstActivity.showMessageDialog(message)
        }
    }
}
