/*
 * Binds MovieItem rows in a RecyclerView, showing the title, an optional mm:ss duration, the
 * level, a thumbnail and a popup menu. Taps and menu picks go to a MovieActionListener. addMovies
 * appends a batch and then drops entries whose title is already present. updateWatchLater rewrites
 * the flags without notifying, so rows show new flags when next bound. Thumbnails come from a
 * Firebase Storage preview when the youtube id is empty, and from the video's YouTube thumbnail
 * otherwise.
 */
package app.movies.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.storage.FirebaseStorage
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.MovieItem
import com.bumptech.glide.Glide as GlideApp
import com.ralrivan.engquiz.util.AppUtils
import com.ralrivan.engquiz.util.AppUtils.gone
import com.ralrivan.engquiz.util.AppUtils.invisible
import com.ralrivan.engquiz.util.AppUtils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MoviesAdapter(var movies: MutableList<MovieItem>, listener: MovieActionListener) : RecyclerView.Adapter<MoviesAdapter.MovieViewHolder>() {

    /**
     * UTC stops the zone offset from shifting the value. Example: 125 s becomes 125000 ms, shown
     * as "02:05". mm is minute-of-hour, so 3725 s also shows "02:05".
     */
    val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Public and mutable, so the owner can swap the callback target after construction.
     */
    var listener : MovieActionListener=listener

    fun clear() {

        // The size is captured before clearing so the removal range covers every old row.
        val size = movies.size
        movies.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun addMovies(items: List<MovieItem>) {

        // Captured before adding, so the inserted range starts at the first new row.
        val oldSize = movies.size
        this.movies.addAll(items)

        //remove duplicates
        movies = movies.run {
            // Keeps the first movie for each title in order. Example: existing A, B plus new B, C
            // gives A, B, C, so one row is inserted at 2. movies then points to this new list, not
            // the one passed in.
            val set = HashSet<String>()
            val list: ArrayList<MovieItem> = ArrayList()
            for (each in this) {
                if (set.add(each.title)) list.add(each)
            }
            list
        }
        notifyItemRangeInserted(oldSize, movies.size - oldSize)
    }

    /**
     * Checks each movie against the whole id list and replaces the flag in both directions; no
     * notify call follows.
     */
    fun updateWatchLater(ids: List<String>){
        movies.forEach {
            it.isWatchLater=ids.contains(it.videoId)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MovieViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        return MovieViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_movie, parent, false))
    }

    override fun onBindViewHolder(
        holder: MovieViewHolder,
        position: Int
    ) {

        val movie = movies[position]

        holder.itemView.apply {

            // Views are looked up on every bind, since the holder caches nothing.
            val ivMore = findViewById<ImageView>(R.id.ivMore)
            val tvInfo = findViewById<TextView>(R.id.tvInfo)
            val ivVideo = findViewById<ImageView>(R.id.ivVideo)
            val tvTime = findViewById<TextView>(R.id.tvTime)
            val tvLevel = findViewById<TextView>(R.id.tvLevel)

            ivMore.setOnClickListener {
                PopupMenu(context, ivMore).apply {
                    menuInflater.inflate(R.menu.movie_popup, this.menu)
                    // The popup is built on each click, so the label reflects the movie's current
                    // watch-later flag.
                    if (movie.isWatchLater) menu.findItem(R.id.item_add_watch_later).setTitle(R.string.remove_from_watch_later)
                    setOnMenuItemClickListener {
                        when (it.itemId) {

                            // The same menu item goes to onMoreClick for a movie already in
                            // watch-later and to onVideoClick (add) otherwise.
                            R.id.item_add_watch_later -> {
                                if (movie.isWatchLater)
                                    listener.onMoreClick(movie)
                                else
                                    listener.onVideoClick(movie)
                            }
                            R.id.item_add_to_list -> listener.onItemClick(movie)
                        }
                        // Returning true marks any clicked item as handled.
                        true
                    }
                }.show()
            }

            // A zero duration hides the time. Otherwise seconds are turned into milliseconds for
            // the formatter.
            if (movie.duration == 0) {

                tvTime.gone()
            } else {
                tvTime.visible()
                tvTime.text = dateFormat.format(movie.duration * 1000)
            }

            tvInfo.text = movie.title
            // The level and the more button are hidden, keeping their space, only when the level
            // is empty and the movie is not imported. The level text is set only when it is
            // non-empty.
            if (movie.level.isEmpty() && movie.isImported.not()) {

                tvLevel.invisible()
                ivMore.invisible()
            } else {

                tvLevel.visible()
                ivMore.visible()

                if (movie.level.isNotEmpty()) tvLevel.text = movie.level
            }
            // The storage reference is built on every bind, even when the youtube branch below is
            // used.
            val image =
                FirebaseStorage.getInstance().getReferenceFromUrl(AppUtils.storagePath(movie.title, "previews", "png"))

            // An empty youtube id loads the Storage preview; otherwise the YouTube thumbnail for
            // that id is loaded. Both show a placeholder and cross-fade in.
            if (movie.youtube.isEmpty())
                GlideApp.with(context)
                    .load(image)
                    .placeholder(R.drawable.ic_baseline_image_24)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivVideo)
            else
                GlideApp.with(context)
                    .load("https://img.youtube.com/vi/${movie.youtube}/0.jpg")
                    .placeholder(R.drawable.ic_baseline_image_24)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivVideo)
            // A tap on the row calls onItemClick, the same callback as the "add to list" menu
            // entry.
            setOnClickListener {

                listener.onItemClick(movie)
            }
        }
    }

    override fun getItemCount(): Int {
        return movies.size
    }

    interface MovieActionListener {

        fun onVideoClick(movie: MovieItem)
        fun onItemClick(movie: MovieItem)
        fun onMoreClick(movie: MovieItem)
    }

    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
