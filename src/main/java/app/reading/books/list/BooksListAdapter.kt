/*
 * Displays BookItem rows in a RecyclerView using a configurable row layout and forwards taps to an
 * OnBookClickListener. Lists grow through updateBooks, which appends and removes duplicates. Each
 * bind fills the title, author, level, badges and a cover loaded with Glide from Firebase Storage.
 * The level and adopted views are touched only for the default item_book layout.
 */
package app.reading.books.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.storage.FirebaseStorage
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.BookItem
import com.ralrivan.engquiz.data.model.local.BOOK_LEVEL
import com.ralrivan.engquiz.ui.widgets.BookComplexityView
import app.ui.dialog.AppUtils

class BooksListAdapter(
        var books: MutableList<BookItem>,
        private val listener: OnBookClickListener,
        @LayoutRes private val layoutRes: Int = R.layout.item_book
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Appends, then removes duplicates with distinct(), which keeps the first occurrence by equals
     * and preserves order. For example, [A, B] plus [B, C] gives [A, B, B, C], then [A, B, C].
     * books is replaced by a new list, so read it through this property rather than a saved
     * reference.
     */
    fun updateBooks(items: List<BookItem>) {
        books.addAll(items)
        books = books.distinct().toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookViewHolder).let {
            val item = books[position]
            AppUtils.log(item.image + ", " + item.title)
            // The listener captures the item bound at this position and is reset on every bind, so
            // a recycled row reports its current book.
            holder.itemView.setOnClickListener {
                listener.onBookClick(item)
            }
            holder.apply {
                val tvTitle = itemView.findViewById<TextView>(R.id.tvInfo)!!
                val image = itemView.findViewById<ImageView>(R.id.ivBook)!!
                val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)!!

                tvTitle.text = item.title
                // The !! lookups throw if a layout lacks these ids, so the complexity and adopted
                // views are set only for item_book.
                if (layoutRes == R.layout.item_book) {
                    itemView.findViewById<BookComplexityView>(R.id.bookComplexity)!!.setComplexity(
                            when (item.level) {
                                BOOK_LEVEL.a1.name -> 1
                                BOOK_LEVEL.a2.name -> 2
                                BOOK_LEVEL.b1.name -> 3
                                BOOK_LEVEL.b2.name -> 4
                                BOOK_LEVEL.c1.name -> 5
                                else -> 0
                            }
                    )


                    if (item.adopted) {
                        itemView.findViewById<TextView>(R.id.tvAdopted)!!.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the badge's space, unlike the GONE used for tvFree
                        // below.
                        itemView.findViewById<TextView>(R.id.tvAdopted)!!.visibility = View.INVISIBLE
                    }
                }
                if (item.published.not() && item.isLocal().not()) {
                    itemView.findViewById<TextView>(R.id.tvFree)!!.visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.tvFree)!!.visibility = View.GONE
                }
                tvDescription.text = item.author

                if (item.image.isNotEmpty()) {
                    // The cover is stored under books/previews by its name.
                    val gsReference = FirebaseStorage.getInstance().getReferenceFromUrl(AppUtils.buildStorageUrl(item.image, "books/previews", ""))
                    Glide.with(holder.itemView.context).asDrawable().load(gsReference)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(image)
                } else {
                    // Clearing cancels any load still pending for this recycled view, so a
                    // previous row's cover cannot arrive after the image is emptied.
                    Glide.with(holder.itemView.context).clear(image)
                    image.setImageDrawable(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BookViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    inner class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnBookClickListener {
        fun onBookClick(item: BookItem)
    }
}
