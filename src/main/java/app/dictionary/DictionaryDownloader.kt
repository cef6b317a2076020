/*
 * Downloads a per-language dictionary archive from Firebase Storage into the app's files directory
 * through one shared instance. download compares the requested language with the stored lang and
 * downloadTask to skip, replace or start a task, then attaches listener objects that are given
 * this instance. The paths shown here report their outcome through callback, so callers set it
 * before calling download.
 */
package app.dictionary

import android.content.Context
import app.ui.dialog.AppUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.ktx.storage
import app.util.AppUtils.getLangDbFile as getDictionaryDirectory
import java.io.File
import java.io.IOException

class DictionaryDownloader {

    @JvmField
    var downloadTask: FileDownloadTask? = null
    @JvmField
    var progress: Float? = 0f
    /**
     * Language of the latest request; download compares it to tell a repeated request from a
     * language switch.
     */
    @JvmField
    var lang: String? = null
    @JvmField
    var callback: DownloadCallback? = null

    interface DownloadCallback {
        fun onProgress(progress: Float)
        fun onSuccess()
        fun onFailure()
    }

    companion object {
        @Volatile
        private var instance: DictionaryDownloader? = null

        fun getInstance(): DictionaryDownloader = instance ?: synchronized(this) {
            instance ?: DictionaryDownloader().also { instance = it }
        }
    }

    fun download(context: Context, lang: String) {
        AppUtils.log("downloadTask.isInProgress " + downloadTask?.isInProgress)
        val archiveName = "db_" + lang + ".zip"
        val url = AppUtils.buildStorageUrl(archiveName, "dictionary", "")
        // A running task for the same language is left alone, so repeated calls never start
        // parallel downloads.
        if (downloadTask?.isInProgress == true
                && (this.lang ?: "") == lang) {
            // Same lang
            return
        } else if ((this.lang ?: "") != lang) {
            // On a language switch, any earlier task is cancelled; its failure listener stays
            // silent once downloadTask points to the new task.
            downloadTask?.cancel()
        }
        val storageRef = Firebase.storage
        val imageRef = storageRef.getReferenceFromUrl(url)
        this.lang = lang
        try {
            val dictionaryDirectory = getDictionaryDirectory(lang, context)
            if (dictionaryDirectory.exists()) {
                // An existing directory counts as finished only if the previous task succeeded;
                // with no earlier task, the archive is downloaded again.
                if (downloadTask?.isSuccessful == true) {
                    AppUtils.log(dictionaryDirectory.absolutePath + " already exists")
                    callback?.onSuccess()
                    return
                }
            }
            // Without a network there is no task to wait for, so failure is reported at once.
            if (!AppUtils.isNetworkAvailable(context)) {
                callback?.onFailure()
                return
            }
            AppUtils.log("start downloading $imageRef")
            val localFile = File(context.filesDir, AppUtils.fileNameFromUrl(url))
            val task = imageRef.getFile(localFile)
            // Stored before the listeners are added, so the identity check in the failure listener
            // sees this task.
            downloadTask = task
            task.addOnProgressListener(DownloadProgressListener(this, lang))
            task
                    .addOnSuccessListener(DbUnzipListener(this, localFile))
                    .addOnFailureListener { e ->
                        // A task replaced by a later download reports no failure.
                        if (downloadTask === task) DbDownloadFailListener(this).onFailure(e)
                    }
                    .addOnCompleteListener(DownloadCompleteListener.instance)
        } catch (e: IOException) {
            // An IOException raised anywhere in the try block is reported as a failure.
            callback?.onFailure()
        }
    }

}
