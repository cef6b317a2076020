/*
 * Filters word selections from a caption row before passing them to the chunk action listener.
 */
package app.movies.ui

import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView

class WordClickListener(
    private val adapter: ChunkAdapter,
    private val viewHolder: ChunkAdapter.ChunkViewHolder,
    private val listener: ChunkAdapter.ChunkActionListener
) : SelectableTextView.WordSelectionListener {

    override fun onWordSelected(word: String, x: Float, y: Float) {
        AppUtils.log("textView onWordClick")
        // resolveTextView is a member extension of ChunkAdapter, so it can only be called inside
        // with(adapter).
        val pb = with(adapter) { viewHolder.itemView.resolveTextView() }
        // A missing or non-Boolean tag counts as false, so the word click goes through.
        if (pb.tag is Boolean && pb.tag as Boolean) {
            // A true tag swallows this click once and is reset
            with(adapter) { viewHolder.itemView.resolveTextView() }.tag = false
        } else {
            listener.onWordClick(word)
        }
    }

}
