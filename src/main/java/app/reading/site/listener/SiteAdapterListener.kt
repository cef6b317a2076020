/*
 * Forwards site-list row actions to the owning fragment: a row tap opens the item's URL, and
 * removal asks the fragment's view model repository to drop that item from watch later.
 */
package app.reading.site.listener

import com.ralrivan.engquiz.data.model.firestore.SiteItem
import com.ralrivan.engquiz.ui.reading.site.SiteListFragment

internal class SiteAdapterListener(
    val fragment: SiteListFragment
) : SiteListAdapter.SiteItemListener {
    override fun onItemClick(item: SiteItem) {
        fragment.openSite(item.url)
    }

    override fun onRemoveFromWatchLater(item: SiteItem) {
        fragment.viewModel.repository.removeFromWatchLater(item)
    }
}
