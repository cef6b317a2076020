/*
 * Feeds a RecyclerView with leaderboard rows from a list that callers append to and then notify.
 * Each row shows a 1-based rank taken from its position, the name and points, and an avatar that
 * Glide loads from a Firebase Storage reference built by AppUtils.buildStorageUrl. The row whose
 * item id equals currentUserId gets the highlight colour. onCreateViewHolder inflates the row
 * layout and rejects it unless every expected view is present.
 */
package app.ui.leaderboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.ui.dialog.AppUtils

/**
 * items is kept by reference and exposed so observers can add fetched entries; nothing here
 * notifies on change, so callers must.
 */
class LeaderboardsAdapter(
    val items: MutableList<LeaderboardItem>,
    private var currentUserId: String,
) : RecyclerView.Adapter<LeaderboardsAdapter.LeaderboardViewHolder>() {
    /**
     * The casts rely on onCreateViewHolder having already found each id in the row view.
     */
    class LeaderboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rankView: TextView = itemView.findViewById<View>(R.id.tvRank) as TextView
        var avatarView: ImageView = itemView.findViewById<View>(R.id.ivPlayer) as ImageView
        var nameView: TextView = itemView.findViewById<View>(R.id.tvPlayerName) as TextView
        var scoreView: TextView = itemView.findViewById<View>(R.id.tvScore) as TextView
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.userName
        holder.scoreView.text = item.points.toString()
        // Rank follows list order, not the item's data: position 0 shows 1, and position 9 shows
        // 10.
        val index = position + 1
        holder.rankView.text = index.toString()

        // getReferenceFromUrl throws IllegalArgumentException when the built string is not a valid
        // Firebase Storage URL.
        val userImageRef: StorageReference = FirebaseStorage.getInstance()
            .getReferenceFromUrl(AppUtils.buildStorageUrl(item.imgId, "userImages", "png"))

        userImageRef.run {
            // Glide replaces any earlier request on the same recycled ImageView, shows the
            // placeholder until the image arrives, then cross-fades it in.
            Glide.with(holder.avatarView.context).asDrawable().load(this)
                .placeholder(R.drawable.ic_baseline_image_24)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.avatarView)
        }
        // Both branches set the colour because row views are reused; without the white branch a
        // recycled row would keep the highlight.
        if (item.id == currentUserId) {
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.lightSelectedColor))
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.white))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_leaderboard, parent, false)
        // Every view of the row layout has to be present, else the missing id is reported
        var missingId = R.id.ivPlayer
        if (view.findViewById<ImageView>(R.id.ivPlayer) != null) {
            // missingId is advanced before each lookup, so the message names the first absent
            // view; ivPlayerCard is only checked here and not kept in the holder.
            missingId = R.id.ivPlayerCard
            if (view.findViewById<CardView>(R.id.ivPlayerCard) != null) {
                missingId = R.id.tvPlayerName
                if (view.findViewById<TextView>(R.id.tvPlayerName) != null) {
                    missingId = R.id.tvRank
                    if (view.findViewById<TextView>(R.id.tvRank) != null) {
                        missingId = R.id.tvScore
                        if (view.findViewById<TextView>(R.id.tvScore) != null) {
                            val layout = view as ConstraintLayout
                            return LeaderboardViewHolder(layout)
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
