/*
 * Binds the sounds of one section into grid cells, each showing the transcription and the
 * examples. Tapping the info icon and tapping the whole cell get separate listeners built from the
 * same item, and the play listener also receives this adapter.
 */
package app.soundmap.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.soundmap.SoundsFragment.SoundItem

/**
 * Adapter for the sounds of one section
 */
class SoundsAdapter(
    private val items: List<SoundItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SoundViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_sound,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from this adapter's onCreateViewHolder; a holder of
        // any other type would throw ClassCastException.
        val holderData = (holder as SoundViewHolder)
        val item = items[position]
        holderData.run {
            transcription.text = item.title
            examples.text = item.examples
            infoButton.setOnClickListener(SoundItemClickListener(item))
            // Listeners are set on every bind because recycled holders still carry the previous
            // item's listeners.
            container.setOnClickListener(SoundPlayClickListener(this@SoundsAdapter, item))
        }
    }

    /** ViewHolder of a single sound */
    class SoundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val transcription: TextView = itemView.findViewById(R.id.tvSoundTranscription)
        val infoButton: ImageView = itemView.findViewById(R.id.ivSoundInfo)
        val examples: TextView = itemView.findViewById(R.id.tvSoundExamples)
        val container: View = itemView.findViewById(R.id.container)
    }
}
