/*
 * Refreshes the site list screen when the observed site list changes. It hides the progress bar
 * and replaces the adapter's rows with the new list in place. The empty-state panel is shown only
 * when that list is empty.
 */
package app.reading.site.listener

import android.view.View
import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.firestore.SiteItem
import com.ralrivan.engquiz.ui.reading.site.SiteListFragment

internal class SitesObserver(val fragment: SiteListFragment) : Observer<Any> {
    override fun onChanged(data: Any) {
        val sites = data as List<SiteItem>
        val binding = fragment.binding
        binding.pbLoading.visibility = View.GONE
        val adapter = binding.rvFavoriteSites.adapter as SiteListAdapter
        adapter.items.clear()
        adapter.apply {
            items.addAll(sites)
            // A full refresh is used because every row may have changed.
            notifyDataSetChanged()
        }
        if (sites.isNotEmpty()) {
            binding.llNoSites.visibility = View.GONE
        } else {
            binding.llNoSites.visibility = View.VISIBLE
        }
    }
}
