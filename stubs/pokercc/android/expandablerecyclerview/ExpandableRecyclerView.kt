// Stand-in for the expandablerecyclerview library's ExpandableRecyclerView (not served): a
// RecyclerView for an ExpandableAdapter, laid out as a vertical list unless the layout names
// another layout manager.
package pokercc.android.expandablerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }
}
