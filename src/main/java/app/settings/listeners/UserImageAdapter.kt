/*
 * Adapter for the horizontal image picker: each row loads one image id's picture from Firebase
 * Storage through Glide and reports taps on it, with that id, to the supplied listener.
 */
package app.settings.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as GlideApp
import app.ui.dialog.AppUtils
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.google.firebase.storage.FirebaseStorage
import com.ralrivan.engquiz.R

internal class UserImageAdapter(
    private val items: List<String>,
    var listener: OnImageSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnImageSelectedListener {
        fun onImageSelected(item: String)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds an ImageViewHolder; any other
        // holder type would throw ClassCastException.
        holder as ImageViewHolder
        val item = items[position]
        // Set on every bind so a recycled row reports its current id, not the one it showed
        // before.
        holder.itemView.setOnClickListener(ItemClickListener(listener, item))
        val userImage = holder.itemView.findViewById<ImageView>(R.id.ivUserImage)
        // Same storage path, placeholder and cross-fade as the dialog's preview, so thumbnail and
        // preview look alike.
        GlideApp.with(holder.itemView.context).asBitmap()
            .load(FirebaseStorage.getInstance().getReferenceFromUrl(AppUtils.buildStorageUrl(item, "userImages", "png")))
            .placeholder(R.drawable.ic_baseline_image_24)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(userImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_user_image, parent, false)
        )
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
