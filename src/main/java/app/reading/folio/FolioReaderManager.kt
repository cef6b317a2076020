package app.reading.folio

import android.content.Context
import android.content.Intent
import app.ui.common.ItemActionListener
import app.ui.common.ReadLocatorListener
import com.folioreader.model.locators.ReadLocator
import com.ralrivan.engquiz.ui.reading.folioreader.Config
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity

/**
 * The app's handle on the epub reader: the settings and saved position for the next book, the
 * listeners the reader reports to, and the start of the reader screen.
 */
class FolioReaderManager(private val context: Context) {
    var readLocator: ReadLocator? = null
    var itemActionListener: ItemActionListener? = null
    var readLocatorListener: ReadLocatorListener? = null
    var onClosedListener: OnClosedListener? = null
    var config: Config? = null
    var isOpen = false

    /** Opens the epub file at [path] in the reader, at [readLocator] when one is set. */
    fun openBook(path: String?, isLocal: Boolean, title: String?) {
        isOpen = true
        context.startActivity(Intent(context, FolioActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(FolioActivity.EXTRA_PATH, path)
            .putExtra(FolioActivity.EXTRA_TITLE, title)
            .putExtra(FolioActivity.EXTRA_LOCAL, isLocal)
            .putExtra(Config.INTENT_CONFIG, config)
            .putExtra(FolioActivity.EXTRA_LOCATOR, readLocator))
    }

    /** Called by the reader when its screen closes. */
    fun onReaderClosed() {
        isOpen = false
        onClosedListener?.onFolioReaderClosed()
    }

    interface OnClosedListener {
        fun onFolioReaderClosed() {}
    }

    companion object {
        @JvmStatic
        var singleton: FolioReaderManager? = null

        /** Opens the file just downloaded for the current reader. */
        @JvmStatic
        fun save(filePath: String?, isAssetOrRawStr: Boolean, bookTitle: String) {
            singleton?.openBook(filePath, isAssetOrRawStr, bookTitle)
        }
    }
}
