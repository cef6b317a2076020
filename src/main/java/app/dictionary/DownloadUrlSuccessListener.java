/*
 * Task success callback that ignores what the task returns and publishes a file Uri, built from
 * the local file given at construction, to the repository's shareUri LiveData.
 */
package app.dictionary;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

public final class DownloadUrlSuccessListener implements OnSuccessListener {
    public final VideoRepository viewModel;
    public final File localFile;

    public DownloadUrlSuccessListener(VideoRepository viewModel, File localFile) {
        this.viewModel = viewModel;
        this.localFile = localFile;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.shareUri.setValue(Uri.fromFile(this.localFile));
    }
}
