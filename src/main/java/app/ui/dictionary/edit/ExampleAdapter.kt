/*
 * Backs a RecyclerView of editable word examples and inflates every row from the layout given to
 * it. Each row shows an example with its translation. Its close icon gets a
 * RemoveItemClickListener holding that row's example, and its drag handle gets an
 * ItemTouchListener holding the adapter and holder. Drag moves arrive through onItemMoved, which
 * swaps entries in items so the list order matches the screen.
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
import app.dictionary.ui.WordExample
import com.ralrivan.engquiz.R
import java.util.Collections

class ExampleAdapter(
    @JvmField
    val items: MutableList<WordExample>,
    var listener: OnExampleActionListener,
    @LayoutRes
    val layoutRes: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SwipeTouchCallback.TouchAdapter {

    @JvmField
    var itemTouchHelper: ItemTouchHelper? = null

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        /**
         * A swap leaves every other entry in place, so moving 2 to 3 exchanges only those two
         * entries.
         */
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismissed(position: Int) {
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ExampleViewHolder) {
            val word = items[position]
            itemView.findViewById<TextView>(R.id.tvExample).text = word.example
            itemView.findViewById<TextView>(R.id.tvExampleTranslate).text = word.translation
            itemView.findViewById<ImageView>(R.id.ivClose).setOnClickListener(
                RemoveItemClickListener(this@ExampleAdapter, word)
            )
            itemView.findViewById<ImageView>(R.id.ivDrag).setOnTouchListener(
                ItemTouchListener(this@ExampleAdapter, this)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ExampleViewHolder(view)
    }

    interface OnExampleActionListener {
    }
}
