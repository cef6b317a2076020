/*
 * Backs a RecyclerView of translation strings and inflates every row from the layout given to it.
 * Each row shows one translation. Its close icon gets a RemoveWordClickListener holding the
 * adapter, that row's text and the listener, and its drag handle gets a WordTouchListener holding
 * the adapter and holder. Drag moves arrive through onItemMoved, which swaps entries in items so
 * the saved order matches the screen.
 */
package app.ui.dictionary.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.common2.SwipeTouchCallback
import com.ralrivan.engquiz.R
import java.util.Collections

class TranslationAdapter(
    @JvmField
    val items: MutableList<String>,
    var listener: OnTranslationActionListener,
    @LayoutRes
    val layoutRes: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SwipeTouchCallback.TouchAdapter {

    @JvmField
    var itemTouchHelper: ItemTouchHelper? = null

    inner class TranslationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        /**
         * A swap leaves every other entry in place, so moving 0 to 1 exchanges only the first two
         * translations.
         */
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismissed(position: Int) {
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TranslationViewHolder) {
            val word = items[position]
            itemView.findViewById<TextView>(R.id.tvTranslationItem).text = word
            itemView.findViewById<ImageView>(R.id.ivClose).setOnClickListener(
                RemoveWordClickListener(
                    this@TranslationAdapter, word, listener
                )
            )
            itemView.findViewById<ImageView>(R.id.ivDrag).setOnTouchListener(
                WordTouchListener(this@TranslationAdapter, this)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return TranslationViewHolder(view)
    }

    interface OnTranslationActionListener {
        fun onTranslationAction(item: String)
    }
}
