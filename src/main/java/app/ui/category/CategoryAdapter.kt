/*
 * Shows topics as an expandable list, with each CategoriesConfig.TopicItem as a group row and each
 * entry of its categories list as a child row under it. The ExpandableAdapter base asks for group
 * and child counts, creates holders from two layouts and binds them by position into the current
 * categories list. A group's arrow icon follows its expanded state. Tapping a child passes its
 * CategoryItem to the listener.
 */
package app.ui.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.CategoryItem
import com.ralrivan.engquiz.domain.CategoriesConfig
import pokercc.android.expandablerecyclerview.ExpandableAdapter

/**
 * Assigning a new list to categories does not notify the adapter by itself, so the caller must
 * refresh the list afterwards.
 */
class CategoryAdapter(
    var categories: List<CategoriesConfig.TopicItem>,
    @JvmField var listener: OnItemClickListener
): ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    /**
     * Both group and child rows use this one holder type, so the casts in the bind methods hold
     * for every holder this adapter creates.
     */
    class ItemViewHolder(itemView: View): ExpandableAdapter.ViewHolder(itemView)

    override fun getGroupCount(): Int = categories.size

    /**
     * For example, topics with 3 and 5 subcategories give a group count of 2 and getChildCount(1)
     * of 5.
     */
    override fun getChildCount(groupPosition: Int): Int =
        categories[groupPosition].categories.size

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_words_category, viewGroup, false
        )
        return ItemViewHolder(view)
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_sub_category, viewGroup, false
        )
        return ItemViewHolder(view)
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        expanded: Boolean,
        payloads: List<Any>
    ) {
        with(holder as ItemViewHolder) {
            val item = categories[groupPosition]
            itemView.findViewById<ImageView>(R.id.ivTopic)
                .setImageResource(item.imageRes)
            itemView.findViewById<TextView>(R.id.tvCategory).text =
                itemView.context.getString(item.titleRes)
            // The arrow is also set here, not only on expand changes, so a reused holder shows the
            // state of the group it is now bound to.
            itemView.findViewById<ImageView>(R.id.ivArrow).setImageResource(
                if (expanded) R.drawable.ic_baseline_keyboard_arrow_up_24
                else R.drawable.ic_baseline_keyboard_arrow_down_24
            )
        }
    }

    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expanded: Boolean
    ) {
        with(holder as ItemViewHolder) {
            if (expanded) {
                itemView.findViewById<ImageView>(R.id.ivArrow)
                    .setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            } else {
                itemView.findViewById<ImageView>(R.id.ivArrow)
                    .setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
            }
        }
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        with(holder as ItemViewHolder) {
            val item = categories[groupPosition].categories[childPosition]
            itemView.findViewById<TextView>(R.id.tvSubCategory).text =
                itemView.context.getString(item.titleRes)
            // The listener is read when the click happens, so assigning a new listener also
            // affects rows that are already bound.
            itemView.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: CategoryItem)
    }
}
