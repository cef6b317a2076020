/*
 * Shows a list of dictionary words, filtered by level and sorted on demand. Each row shows the
 * word's text, translation, level chip, an optional definition and its learning status. The
 * adapter keeps two lists: words is the full source and displayedWords is what rows index into.
 * applyFilterAndSort rebuilds displayedWords from words, and updateWords replaces both. Row taps
 * and menus reach listener through small click-listener objects, each given the word and its
 * displayed position.
 */
package app.dictionary.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AppUtils.setBackgroundColorRes
import com.google.android.material.chip.Chip
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.LEVEL
import com.ralrivan.engquiz.data.model.local.SortBy
import com.ralrivan.engquiz.ui.widgets.TranscriptionView

class WordsAdapter(
    private var currentCategory: String,
    private var words: List<WordDbItem>,
    @JvmField var listener: WordActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as a copy of the source list; this class only ever reassigns it and never changes it
     * in place.
     */
    var displayedWords: List<WordDbItem> = ArrayList(words)

    /**
     * Holds no view references, so bindUI looks every view up again on each bind.
     */
    inner class WordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Orders words by text from A to Z
     */
    private class AscendingTextComparator : Comparator<WordDbItem> {
        override fun compare(o1: WordDbItem, o2: WordDbItem): Int {
            return compareValues(o1.text, o2.text)
        }
    }

    /**
     * Orders words by text from Z to A by swapping the arguments to compareValues.
     */
    private class DescendingTextComparator : Comparator<WordDbItem> {
        override fun compare(o1: WordDbItem, o2: WordDbItem): Int {
            return compareValues(o2.text, o1.text)
        }
    }

    /**
     * Rebuilds the display list from the full source each time, so calling it twice with different
     * levels does not narrow the list cumulatively. A word passes when its level in
     * currentCategory is empty or equals the name of a selected level: with {A1, B2}, levels "B2"
     * and "" pass and "C1" does not.
     */
    fun applyFilterAndSort(currentSortType: SortBy, currentLevel: Set<LEVEL>) {
        displayedWords = words.filter {
            it.getLevel(currentCategory).isEmpty() ||
                    it.getLevel(currentCategory) in currentLevel.map { it.name }
        }.toMutableList()

        // Sort types not listed here keep the filtered words in source order.
        when(currentSortType) {
            SortBy.Z_A -> {
                displayedWords = displayedWords.sortedWith(DescendingTextComparator())
            }
            SortBy.A_Z -> {
                displayedWords = displayedWords.sortedWith(AscendingTextComparator())
            }
            SortBy.RANDOM -> {
                // Shuffles the filtered source order, not the previous sort.
                displayedWords = displayedWords.shuffled()
            }
            // Level strings compare as text, so an empty level comes first and the rest run A1,
            // A2, B1, B2, C1, C2.
            SortBy.SORT_BY_LEVEL -> {
                displayedWords = displayedWords.sortedWith { left, right ->
                    compareValues(left.getLevel(currentCategory), right.getLevel(currentCategory))
                }
            }
            else -> {
            }
        }

        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    interface WordActionListener {
        fun onWordSelected(item: WordDbItem)
        fun onWordLongPressed(item: WordDbItem)
        fun onWordMoved(item: WordDbItem, position: Int)
        fun onWordDeleted(item: WordDbItem)
        fun onWordActionRequested(item: WordDbItem, action: String, view: View)
        fun onWordStatusRequested(item: WordDbItem)
    }

    /**
     * Replaces the source list. Without resetFilter the new list is shown as given, unfiltered and
     * unsorted. With it, all six levels are selected and rows are sorted by level, so only words
     * whose non-empty level is outside A1 to C2 are hidden.
     */
    fun updateWords(items: List<WordDbItem>, resetFilter: Boolean) {
        words = items
        displayedWords = items
        if (resetFilter) {
            applyFilterAndSort(
                SortBy.SORT_BY_LEVEL, setOf(LEVEL.A1,
                                LEVEL.A2,
                                LEVEL.B1,
                                LEVEL.B2,
                                LEVEL.C1,
                                LEVEL.C2)
            )
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = displayedWords.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_word, parent, false)
        return WordViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions index the displayed list, so the pos handed to the listeners is the row's
        // place after filtering and sorting, not its place in words.
        val word = displayedWords[position]
        bindUI(holder, word, position)
    }

    private fun bindUI(holder: RecyclerView.ViewHolder, word: WordDbItem, pos: Int) {
        // a tap opens the word's details
        holder.itemView.setOnClickListener(WordItemClickListener(listener, word, pos))
        val title: TextView = holder.itemView.findViewById(R.id.tvWord)
        val translate: TextView = holder.itemView.findViewById(R.id.tvTranslate)
        val pronounce: TranscriptionView = holder.itemView.findViewById(R.id.transcriptionView)
        val statusIcon: View = holder.itemView.findViewById(R.id.tvStatus)
        val statusText: TextView = holder.itemView.findViewById(R.id.tvStatusDesc)
        val definition: TextView = holder.itemView.findViewById(R.id.tvDefinition)
        val topicDef: TextView = holder.itemView.findViewById(R.id.tvTopicDef)
        val more: ImageView = holder.itemView.findViewById(R.id.ivMore)
        val level: Chip = holder.itemView.findViewById(R.id.chipLevel)
        pronounce.showItems(listOf(word), false)
        // the status menu, and a long press on the status to add the word to learn
        more.setOnClickListener(WordMoreMenuClickListener(this, word, pos, more))
        statusText.setOnLongClickListener(WordStatusLongClickListener(this, word, pos))
        title.text = word.text
        // With no category, the chip shows the word's minimum level and both definition views are
        // hidden. With a category, the level and main definition come from that category.
        if (currentCategory.isNotEmpty()) {
            level.text = word.getLevel(currentCategory)
            // Rows are recycled, so each branch sets visibility both ways instead of relying on
            // the layout default.
            if (word.getMainDefinition(currentCategory).isEmpty()) {
                topicDef.visibility = View.GONE
                definition.visibility = View.GONE
            } else {
                topicDef.visibility = View.VISIBLE
                definition.visibility = View.VISIBLE
                definition.text = word.getMainDefinition(currentCategory)
            }
        } else {
            level.text = word.getMinLevel()
            topicDef.visibility = View.GONE
            definition.visibility = View.GONE
        }

        // Set word translation
        if (word.translation.isNotEmpty()) {
            translate.text = word.translation
        } else {
            // Clears text that a recycled row may still show.
            translate.text = ""
        }

        // a long press translates the definition in place
        definition.setOnLongClickListener(WordLongClickListener(listener, word, definition))

        // Status 0 is new, 1 is learning, and 2 and 3 both count as learned; any other value sets
        // neither the color nor the text.
        when(word.status) {
            0 -> {
                statusIcon.setBackgroundColorRes(R.color.light_gray)
                statusText.text = holder.itemView.context.getText(R.string.new_word)
            }
            1 -> {
                statusIcon.setBackgroundColorRes(R.color.light_orange)
                statusText.text = holder.itemView.context.getText(R.string.on_learning_status)
            }
            3, 2 -> {
                statusIcon.setBackgroundColorRes(R.color.light_green)
                statusText.text = holder.itemView.context.getText(R.string.learned_status)
            }
        }
    }
}
