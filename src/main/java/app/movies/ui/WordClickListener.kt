package app.movies.ui

import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView

class WordClickListener(
    private val adapter: CaptionAdapter,
    private val viewHolder: CaptionAdapter.ChunkViewHolder,
    private val listener: CaptionAdapter.ChunkActionListener
) : SelectableTextView.WordSelectionListener {

    override fun onWordClick(word: String, x: Float, y: Float) {
        AppUtils.log("textView onWordClick")
        val pb = adapter.resolveTextView(viewHolder.itemView)
        // A tag that is null or not a Boolean never suppresses the click. The word then goes
        // straight to the listener.
        if (pb.tag is Boolean && pb.tag as Boolean) {
            // A true tag swallows this click once and is reset
            adapter.resolveTextView(viewHolder.itemView).tag = false
        } else {
            listener.onWordClick(word)
        }
    }

}
