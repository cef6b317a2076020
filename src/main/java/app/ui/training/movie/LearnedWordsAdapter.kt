/*
 * Lists lemmas as checkbox rows in a RecyclerView. Each bind sets the checkbox from the item's
 * isSelected flag and text from its word. It passes row clicks to LemmaItemClickListener and
 * checkbox changes to CheckedChangeListener, each built with the current item and listener.
 */
package app.ui.training.movie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.ralrivan.engquiz.R

  class LearnedWordsAdapter(
    val items: List<LemmaWithStatus>,
    private var listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class LearnedWordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LearnedWordViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_learned_word, parent, false)
        )
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // Since no two positions share a view type, RecyclerView only reuses a holder for the same
        // position it was first bound to.
        return position
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates LearnedWordViewHolder, so this cast holds.
        viewHolder as LearnedWordViewHolder
        val currentItem = items[position]
        val localListener = listener
        viewHolder.itemView.setOnClickListener(LemmaItemClickListener(localListener, currentItem))
        val checkBox = viewHolder.itemView.findViewById<CheckBox>(R.id.cbWord)
        // isChecked is set before the new listener is attached, so the change reaches only a
        // listener left from an earlier bind, if any.
        checkBox.isChecked = items[position].isSelected
       checkBox.setOnCheckedChangeListener(CheckedChangeListener(this,position,localListener,currentItem))
        checkBox.text = currentItem.word
    }

    override fun getItemCount(): Int = items.size

    data class LemmaWithStatus(val word: String, val level: String, var isSelected: Boolean) {
        constructor() : this("", "", false)
    }

    interface ItemClickListener {
        fun onItemClick(item: LemmaWithStatus)
    }
}
