package app.ui.common2

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Passes ItemTouchHelper drag and swipe events to the TouchAdapter and tells TouchViewHolder items
 * when their selection starts and ends.
 */
class SwipeTouchCallback(private val touchAdapter: TouchAdapter) : ItemTouchHelper.Callback() {

    /**
     * Long-press drag and item swipe are both off, so gestures begin only when started explicitly
     * on the ItemTouchHelper.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grids can drag in all four directions but never swipe; lists drag vertically and swipe
        // toward start or end.
        return if (recyclerView.layoutManager is GridLayoutManager) {
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        } else makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.START or ItemTouchHelper.END
        )
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only drag or swipe states mark the holder selected; the return to idle is handled in
        // clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder is TouchViewHolder) {
                val itemViewHolder: TouchViewHolder = viewHolder
                itemViewHolder.onItemSelected()
            }
        }
    }

    override fun onMove(
            recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        // Called for each step of a drag with current adapter positions; returning true confirms
        // the move to the helper.
        touchAdapter.onItemMoved(source.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade out the view as it is swiped out of the parent's bounds
            val alpha = 1 - abs(dX) / viewHolder.itemView.width.toFloat()
            viewHolder.itemView.setAlpha(alpha)
            viewHolder.itemView.setTranslationX(dX)
        } else {
            // Drags keep the default translation drawing.
            super.onChildDraw(
                canvas, recyclerView, viewHolder, dX, dY,
                actionState, isCurrentlyActive
            )
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is read when the swipe completes.
        touchAdapter.onItemDismissed(viewHolder.adapterPosition)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Alpha is restored because swipe drawing changed it and the view may be reused.
        viewHolder.itemView.setAlpha(1.0f)
        // Tell the view holder it's time to restore the idle state
        if (viewHolder is TouchViewHolder) {
            val itemViewHolder: TouchViewHolder = viewHolder
            itemViewHolder.onItemClear()
        }
    }

    /**
     * Implemented by view holders that are notified when they get selected for a move or swipe
     * and when that state is cleared.
     */
    interface TouchViewHolder {

        /**
         * Called when the [ItemTouchHelper] first registers an item as being moved or
         * swiped. Implementations should update the item view to indicate it's active
         * state.
         */
        fun onItemSelected()


        /**
         * Called when the [ItemTouchHelper] has completed the move or swipe, and the
         * active item state should be cleared.
         */
        fun onItemClear()
    }

    /**
     * Interface which our adapter will implement in order to handle touch callbacks.
     *
     */
    interface TouchAdapter {
        /**
         * Called when an item has been dragged far enough to trigger a move. This is called every time
         * an item is shifted, and **not** at the end of a "drop" event.<br></br>
         * <br></br>
         * Implementations should call [RecyclerView.Adapter.notifyItemMoved] after
         * adjusting the underlying data to reflect this move.
         *
         * @param fromPosition The start position of the moved item.
         * @param toPosition   Then resolved position of the moved item.
         *
         * @see RecyclerView.ViewHolder.getAdapterPosition
         * @see RecyclerView.Adapter.notifyItemMoved
         */
        fun onItemMoved(fromPosition: Int, toPosition: Int)

        /**
         * Called when an item has been dismissed by a swipe.<br></br>
         * <br></br>
         * Implementations should call [RecyclerView.Adapter.notifyItemRemoved] after
         * adjusting the underlying data to reflect this removal.
         *
         * @param position The position of the item dismissed.
         *
         * @see RecyclerView.ViewHolder.getAdapterPosition
         * @see RecyclerView.Adapter.notifyItemRemoved
         */
        fun onItemDismissed(position: Int)
    }

}
