/*
 * Lists the available languages as checkable rows and marks the one whose index equals selection.
 * Assigning selection passes through SelectionObserver, which redraws the old and new rows when
 * the new index is in range. Each bound row gets a click listener built with this adapter and that
 * row's position.
 */
package app.switchlang

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckedItemBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.LangItem

class SwitchLangAdapter(val langs: List<LangItem>) :
    RecyclerView.Adapter<SwitchLangAdapter.LangViewHolder>() {

    /**
     * Starts at 0, so the first language is checked before the user picks one.
     */
    var selection: Int by SelectionObserver(0, this)

    override fun getItemCount(): Int = langs.size

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
        // Positions outside langs bind nothing, which leaves the row as it was inflated.
        if (position in langs.indices) {
            val lang = langs[position]

            val isSelected = position == selection

            holder.binding.apply {
                checkedText.text = lang.lang
                checkedText.isChecked = isSelected
            }

            // A new listener is created on each bind so it captures the position being bound now,
            // not a stale one from a recycled view.
            holder.itemView.setOnClickListener(LanguageOptionClickListener(this, position))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder {
        val binding = CheckedItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return LangViewHolder(binding)
    }

    inner class LangViewHolder(val binding: CheckedItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
