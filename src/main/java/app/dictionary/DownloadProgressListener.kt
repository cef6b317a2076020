package app.dictionary

import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.OnProgressListener

/**
 * Reports the download of a language's dictionary to the downloader's callback, in percent of the
 * archive's bytes. Progress of a language that the downloader has since left is not reported.
 */
class DownloadProgressListener(
    private val owner: DictionaryDownloader,
    private val lang: String
) : OnProgressListener<FileDownloadTask.TaskSnapshot> {
    override fun onProgress(snapshot: FileDownloadTask.TaskSnapshot) {
        if (owner.lang != lang || snapshot.totalByteCount <= 0) return
        val progress = snapshot.bytesTransferred * 100f / snapshot.totalByteCount
        owner.progress = progress
        owner.callback?.onProgress(progress)
    }
}
