/*
 * Runs a one-time tour of four tooltip balloons over the words list once its first row is laid
 * out. It reads views from the first row and the fragment's binding, and builds every balloon tied
 * to the fragment's view lifecycle. The balloons are chained through dismiss listeners, so they
 * appear in the order item, transcription, level chip, filter icon. Nothing happens if the
 * fragment is detached or row 0 has no view.
 */
package app.dictionary.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.AppUtils
import com.google.android.material.chip.Chip
import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.dictionary.WordsListFragment
import com.ralrivan.engquiz.ui.widgets.TranscriptionView

class HintFlowRunnable(private val fragment: WordsListFragment) : Runnable {
    override fun run() {
        // The runnable is posted with a delay, so the fragment may be gone by the time it runs;
        // requireContext would then throw.
        if (fragment.isAdded) {
            val layoutManager = fragment.binding.rvWords.layoutManager as LinearLayoutManager
            // findViewByPosition returns null when position 0 is not currently laid out, and the
            // whole tour is then skipped.
            val firstItem = layoutManager.findViewByPosition(0)
            if (firstItem != null) {
                AppUtils.log("launchHintFlow " + fragment.binding.rvWords.adapter?.itemCount)
                val transcriptionView = firstItem.findViewById<TranscriptionView>(R.id.transcriptionView)
                val levelChip = firstItem.findViewById<Chip>(R.id.chipLevel)
                val context: Context = fragment.requireContext()
                val wordLevelHintBalloon: Balloon =
                    AppUtils.createBalloon(
                        context, fragment.getString(R.string.word_level_hint),
                        lifecycleOwner = fragment.viewLifecycleOwner
                    )
                val wordItemHintBalloon: Balloon =
                    AppUtils.createBalloon(
                        context, fragment.getString(R.string.word_item_hint),
                        lifecycleOwner = fragment.viewLifecycleOwner
                    )
                val wordTranscriptionHintBalloon: Balloon =
                    AppUtils.createBalloon(
                        context, fragment.getString(R.string.word_transcription_hint),
                        arrowPosition = 0.3f, lifecycleOwner = fragment.viewLifecycleOwner
                    )
                val wordFilterHintBalloon: Balloon =
                    AppUtils.createBalloon(
                        context, fragment.getString(R.string.words_filter_hint),
                        arrowPosition = 0.9f, lifecycleOwner = fragment.viewLifecycleOwner
                    )
                // each hint shows the next one once it is closed
                wordItemHintBalloon.setOnBalloonDismissListener {
                    // Each listener is registered inside the previous balloon's dismiss callback,
                    // so a later link of the chain exists only after the earlier balloon has
                    // closed.
                    wordTranscriptionHintBalloon.setOnBalloonDismissListener {
                        wordLevelHintBalloon.setOnBalloonDismissListener {
                            wordFilterHintBalloon.showAlignBottom(
                                fragment.binding.ivFilter
                            )
                        }
                        wordLevelHintBalloon.showAlignRight(levelChip)
                    }
                    wordTranscriptionHintBalloon.showAlignTop(transcriptionView)
                }
                // Only this call starts the tour; every later balloon is shown from inside a
                // dismiss callback.
                wordItemHintBalloon.showAlignBottom(firstItem)
            }
        }
    }
}
