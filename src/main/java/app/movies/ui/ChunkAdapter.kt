/*
 * Shows caption chunks in a RecyclerView, with a tip row at position 0 and chunk rows after it.
 * One row at a time is selected through selectedPos: that row is gray and shows its pause and say
 * buttons, while the others are white with those buttons hidden. Selection changes, from a word
 * tap or from setSelectedLine, are sent as CHANGE_BACKGROUND payloads. The payload
 * onBindViewHolder then redraws only the highlight, the buttons and the movement method. Row taps,
 * long presses and word taps go to the two listener interfaces passed in.
 */
package app.movies.ui

import android.text.method.BaseMovementMethod
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dictionary.TtsManager
import app.ui.dialog.AppUtils
import app.util.text.TextHelpers
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView

class ChunkAdapter(
    var chunks: List<ChunkItem>,
    var listener: ChunkActionListener,
    var longClickListener: ChunkLongClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns 0 for the tip at position 0 and this value for every other position.
     */
    private val contentViewType = 1
    /**
     * Adapter position of the highlighted row, or -1 when no row is highlighted; both bind paths
     * compare each row's position against it.
     */
    var selectedPos: Int = -1
    /**
     * Kept so the word-tap handler can repaint the row that loses the highlight; setSelectedLine
     * only logs it.
     */
    private var previousPos: Int = -1

    inner class ChunkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Leaves the tip row at position 0 as inflated; chunk rows get their text, highlight state
         * and every click handler.
         */
        fun bind(
            item: ChunkItem, position: Int, listener: ChunkActionListener,
            longClickListener: ChunkLongClickListener
        ) {
            // Position 0 is the tip item and has no chunk controls
            if (position != 0) {
                with(itemView) {
                    val btnPause: ImageView = findViewById(R.id.btnPause)
                    val btnSay: ImageView = findViewById(R.id.btnSay)
                    val text: TextView = findViewById(R.id.tvCaption)
                    val tvTranslate: TextView = findViewById(R.id.tvTranslate)
                    // Holders are recycled, so a translation that a long press showed on another
                    // chunk is cleared and hidden here.
                    tvTranslate.text = ""
                    tvTranslate.visibility = View.GONE
                    btnPause.setOnClickListener { listener.onItemSpeak(item) }
                    btnSay.setOnClickListener { listener.onItemShowOriginal(item, position) }

                    text.text = TextHelpers.fromHtml(item.text, 0)

                    // INVISIBLE rather than GONE keeps the buttons' space, so selecting a row does
                    // not change its layout.
                    if (position == selectedPos) {
                        btnPause.visibility = View.VISIBLE
                        btnSay.visibility = View.VISIBLE
                        setBackgroundColor(resources.getColor(R.color.gray))
                    } else {
                        btnPause.visibility = View.INVISIBLE
                        btnSay.visibility = View.INVISIBLE
                        setBackgroundColor(resources.getColor(R.color.white))
                    }
                    setOnClickListener { listener.onItemPlay(item, position) }
                    setOnLongClickListener {
                        longClickListener.onItemLongClick(item, text, tvTranslate)
                        return@setOnLongClickListener true
                    }
                    // When the item view is itself the caption TextView, resolveTextView returns
                    // itemView, so these calls replace the handlers just set with equivalent ones.
                    itemView.resolveTextView().setOnClickListener {
                        listener.onItemPlay(item, position)
                    }
                    itemView.resolveTextView().setOnLongClickListener {
                        longClickListener.onItemLongClick(item, text, tvTranslate)
                        return@setOnLongClickListener true
                    }

                    (itemView.resolveTextView() as SelectableTextView).setOnWordClickListener { word, _, _ ->
                        (itemView.resolveTextView() as SelectableTextView).clearSelection()
                        // With row 3 selected and a word tapped in row 5, previousPos becomes 3
                        // and selectedPos becomes 5, and only rows 3 and 5 are repainted;
                        // adapterPosition is read at tap time, not at bind.
                        previousPos = selectedPos
                        selectedPos = adapterPosition
                        notifyItemChanged(previousPos, ChunkPayload.CHANGE_BACKGROUND)
                        notifyItemChanged(selectedPos, ChunkPayload.CHANGE_BACKGROUND)
                        listener.onWordClick(word.lowercase())
                    }
                }
            }
        }
    }

    /**
     * Selects a row from outside the adapter; position must be a valid index into chunks, because
     * chunks[selectedPos] throws otherwise.
     */
    fun setSelectedLine(position: Int) {
        AppUtils.log("setSelecteLine method pos: $position, prevPos: $previousPos")
        previousPos = selectedPos
        selectedPos = position
        // TtsManager receives the raw item text, not the HTML-parsed caption.
        TtsManager.getInstance().updateCurrentText(chunks[selectedPos].text)
        // Every row gets the payload, not just the old and new selection, so each one recomputes
        // its highlight against selectedPos.
        notifyItemRangeChanged(0, itemCount, ChunkPayload.CHANGE_BACKGROUND)
    }

    override fun getItemCount() = chunks.size

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else contentViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChunkViewHolder).bind(chunks[position], position, listener, longClickListener)
    }

    /**
     * Both view types use ChunkViewHolder; for the tip layout bind does nothing, because it skips
     * position 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = LayoutInflater.from(parent.context).inflate(
                R.layout.item_tip, parent, false
            )
            ChunkViewHolder(binding)
        } else {
            val binding = LayoutInflater.from(parent.context).inflate(
                R.layout.item_chunk, parent, false
            )
            ChunkViewHolder(binding)
        }
    }

    /**
     * An empty payload list means a full rebind; otherwise only payloads[0] is examined, so when
     * RecyclerView merges several notifications for a row, the later ones are ignored.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        (holder as ChunkViewHolder).apply {
            if (payloads.isEmpty()) {
                bind(
                    chunks[position],
                    position,
                    listener,
                    longClickListener
                )

            } else {
                // The selected caption gets LinkMovementMethod, which handles taps on clickable
                // spans; other rows get BaseMovementMethod and lose any word selection. The full
                // bind sets no movement method.
                if (payloads[0] == ChunkPayload.CHANGE_BACKGROUND && position != 0) {
                    with(itemView) {
                        val btnPause: ImageView = findViewById(R.id.btnPause)
                        val btnSay: ImageView = findViewById(R.id.btnSay)
                        if (position == selectedPos) {
                            itemView.resolveTextView()
                                .setMovementMethod(LinkMovementMethod.getInstance())
                            setBackgroundColor(resources.getColor(R.color.gray))
                            btnPause.visibility = View.VISIBLE
                            btnSay.visibility = View.VISIBLE

                        } else {
                            (itemView.resolveTextView() as SelectableTextView).clearSelection()
                            itemView.resolveTextView()
                                .setMovementMethod(BaseMovementMethod())
                            setBackgroundColor(resources.getColor(R.color.white))
                            btnPause.visibility = View.INVISIBLE
                            btnSay.visibility = View.INVISIBLE

                        }
                    }
                }

                // Rewrites the caption from chunks[position] and resyncs the buttons; background,
                // handlers and any shown translation stay as the last bind left them.
                if (payloads[0] == ChunkPayload.SHOW_ORIGINAL) {
                    val word = chunks[position]
                    if (position != 0) {
                        with(itemView) {
                            val btnPause: ImageView = findViewById(R.id.btnPause)
                            val btnSay: ImageView = findViewById(R.id.btnSay)
                            if (position == selectedPos) {
                                btnPause.visibility = View.VISIBLE
                                btnSay.visibility = View.VISIBLE
                            } else {
                                btnPause.visibility = View.INVISIBLE
                                btnSay.visibility = View.INVISIBLE
                            }
                            val text: TextView = findViewById(R.id.tvCaption)
                            text.text = TextHelpers.fromHtml(word.text, 0)
                        }
                    }
                }
            }
        }
    }

    // The caption is either the item view itself or the first child of a ConstraintLayout
    fun View.resolveTextView(): TextView {
        // Relies on the caption being the ConstraintLayout's first child; any other root that
        // isn't a TextView fails the cast.
        return if (this is ConstraintLayout) {
            this.getChildAt(0) as TextView
        } else {
            this as TextView
        }
    }


    interface ChunkLongClickListener {
        fun onItemLongClick(item: ChunkItem, view: TextView, translateView: TextView)
    }

    interface ChunkActionListener {
        fun onItemPlay(item: ChunkItem, position: Int)
        fun onItemSpeak(item: ChunkItem)
        fun onWordClick(word: String)
        fun onItemShowOriginal(item: ChunkItem, position: Int)
    }

    enum class ChunkPayload {
        CHANGE_BACKGROUND,
        SHOW_ORIGINAL
    }
}
