/*
 * Result list adapter that shows each GameResult as a row with its rank, user name and points.
 */
package app.ui.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.GameResult

/**
 * Reassigning items does not refresh the list by itself; RecyclerView rebinds only after a notify
 * call.
 */
internal class WordAdapter(
    var items: List<GameResult>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ResultViewHolder
        val item = items[position]
        with(holder.itemView) {
            // Both branches set a colour, so a recycled row does not keep the green from an
            // earlier item; rows with no userId are green.
            if (item.userId == null) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.green))
            } else {
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
            val place = findViewById<MaterialTextView>(R.id.tvPlace)
            val userName = findViewById<MaterialTextView>(R.id.tvUserName)
            val time = findViewById<MaterialTextView>(R.id.tvTimeResult)
            // Rank comes from list position, so position 0 shows "1." and the order of items is
            // taken as given.
            place.text = "${position + 1}."
            userName.text = item.userName
            time.text = holder.itemView.context.getString(R.string.points_template, item.points)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ResultViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_result, parent, false)
    )

    class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
