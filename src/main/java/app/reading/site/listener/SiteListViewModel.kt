/*
 * Exposes the watch-later repository's live data to the site list screen: the saved sites, a
 * readiness flag and add results. Each field refers to the repository's own LiveData object, so
 * values set there reach this view model's observers.
 */
package app.reading.site.listener

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralrivan.engquiz.data.model.firestore.SiteItem
import app.dictionary.WatchLaterRepository
import app.dictionary.WatchLaterRepository.WatchLaterChange

class SiteListViewModel(application: Application) : AndroidViewModel(application) {
    val repository = WatchLaterRepository.getInstance()
    var sites: MutableLiveData<List<SiteItem>>
    var loading: MutableLiveData<Boolean>
    var state: MutableLiveData<WatchLaterChange>

    init {
        sites = repository.watchLaterItems
        loading = repository.isWatchLaterReady
        state = repository.addResult
    }
}
