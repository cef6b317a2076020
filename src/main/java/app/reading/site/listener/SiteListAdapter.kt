/*
 * Shows each site as a RecyclerView row, reading from a mutable list that callers can edit in
 * place and then refresh. Binding writes the site URL into the row and attaches click handlers to
 * the row and its overflow icon. Each handler is built from the current listener and the bound
 * item, so the listener is told which site was acted on.
 */
package app.reading.site.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.SiteItem

class SiteListAdapter(
    var items: MutableList<SiteItem>,
    var listener: SiteItemListener
) : RecyclerView.Adapter<SiteListAdapter.SiteViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            // A new handler is attached on every bind because a recycled row view must point at
            // the item now in that position, not the one it showed before.
            setOnClickListener(ItemClickListener(listener, item))
            // The non-null assertions throw if the item_site layout lacks these ids.
            val tvSite = this.findViewById<TextView>(R.id.tvSite)!!
            val ivMore = findViewById<ImageView>(R.id.ivMore)!!
            tvSite.text = item.url
            ivMore.setOnClickListener(ItemMenuClickListener(listener, item))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_site, parent, false)
        val viewHolder = SiteViewHolder(view)
        return viewHolder
    }

    inner class SiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface SiteItemListener {
        fun onItemClick(item: SiteItem)
        fun onRemoveFromWatchLater(item: SiteItem)
    }
}
