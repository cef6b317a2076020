package app.ui.reading.folio

import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity
import java.lang.ref.WeakReference

/**
 * Lets a reader page reach its activity without holding it.
 */
interface FolioActivityCallback {
    fun getActivity(): WeakReference<FolioActivity>
}
