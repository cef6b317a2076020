// Stand-in for the expandablerecyclerview library's ExpandableAdapter (not served): a
// RecyclerView adapter over groups and their children. Each group row is followed by its child
// rows while it is expanded; a click on a group row expands or collapses it. Groups start
// collapsed.
package pokercc.android.expandablerecyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val expandedGroups = mutableSetOf<Int>()
    private var recyclerView: RecyclerView? = null

    abstract fun getGroupCount(): Int

    abstract fun getChildCount(groupPosition: Int): Int

    abstract fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): VH

    abstract fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): VH

    abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, expand: Boolean, payloads: List<Any>)

    abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>)

    abstract fun onGroupViewHolderExpandChange(holder: VH, groupPosition: Int, animDuration: Long, expand: Boolean)

    fun isExpand(groupPosition: Int): Boolean = groupPosition in expandedGroups

    /**
     * The anim argument is ignored in this stub, and collapseGroup ignores it the same way. The
     * group holder is always told of the change with an animDuration of 0, so rows appear and
     * vanish at once. The expandablerecyclerview library instead animates the child rows in and
     * out when anim is true.
     */
    fun expandGroup(groupPosition: Int, anim: Boolean = false) {
        if (expandedGroups.add(groupPosition)) {
            notifyItemRangeInserted(adapterPosition(groupPosition) + 1, getChildCount(groupPosition))
            expandChanged(groupPosition, true)
        }
    }

    fun collapseGroup(groupPosition: Int, anim: Boolean = false) {
        if (expandedGroups.remove(groupPosition)) {
            notifyItemRangeRemoved(adapterPosition(groupPosition) + 1, getChildCount(groupPosition))
            expandChanged(groupPosition, false)
        }
    }

    private fun expandChanged(groupPosition: Int, expand: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val holder = recyclerView?.findViewHolderForAdapterPosition(adapterPosition(groupPosition)) as VH?
        if (holder != null) {
            onGroupViewHolderExpandChange(holder, groupPosition, 0L, expand)
        }
    }

    private fun shownChildren(groupPosition: Int): Int =
        if (isExpand(groupPosition)) getChildCount(groupPosition) else 0

    private fun adapterPosition(groupPosition: Int): Int =
        (0 until groupPosition).sumOf { 1 + shownChildren(it) }

    /** The group at an adapter position, and the child there (-1 for the group row itself). */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        for (group in 0 until getGroupCount()) {
            val end = start + shownChildren(group)
            if (position <= end) {
                return group to position - start - 1
            }
            start = end + 1
        }
        throw IndexOutOfBoundsException("No item at $position")
    }

    override fun getItemCount(): Int = (0 until getGroupCount()).sumOf { 1 + shownChildren(it) }

    override fun getItemViewType(position: Int): Int =
        if (locate(position).second < 0) GROUP_TYPE else CHILD_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == GROUP_TYPE) onCreateGroupViewHolder(parent, 0) else onCreateChildViewHolder(parent, 0)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val (group, child) = locate(position)
        if (child < 0) {
            holder.itemView.setOnClickListener {
                val groupPosition = locate(holder.bindingAdapterPosition).first
                if (isExpand(groupPosition)) collapseGroup(groupPosition) else expandGroup(groupPosition)
            }
            onBindGroupViewHolder(holder, group, isExpand(group), payloads)
        } else {
            onBindChildViewHolder(holder, group, child, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    private companion object {
        const val GROUP_TYPE = 1
        const val CHILD_TYPE = 2
    }
}
