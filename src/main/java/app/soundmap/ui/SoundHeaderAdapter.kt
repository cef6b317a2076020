/*
 * Shows one row per sound section, with a clickable title above a nested four-column grid of that
 * section's sounds. Each bind gives the inner RecyclerView a new GridLayoutManager and a new
 * SoundsAdapter over the section's items.
 */
package app.soundmap.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.soundmap.SoundsFragment.SoundSectionItem

/**
 * Adapter for the sound sections, each with a grid of its sounds
 */
class SoundHeaderAdapter(
    private val sections: List<SoundSectionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = sections.count()
    /**
     * Every row uses the same header layout, so viewType is ignored. attachToRoot is false because
     * the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_sound_header,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderViewHolder).run {
            val section = sections[position]
            title.text = section.title
            title.setOnClickListener(SectionItemClickListener(section))

            // With four columns, a section of 10 sounds lays out as rows of 4, 4 and 2.
            soundsList.layoutManager =
                GridLayoutManager(title.context, /* spanCount = */ 4)
            soundsList.adapter =
                SoundsAdapter(section.items)
        }
    }

    class HeaderViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvInfo)
        val soundsList: RecyclerView = itemView.findViewById(R.id.rvSounds)
    }
}
