/*
 * Success callback for downloading one video file. It publishes the video together with the
 * downloaded file's absolute path as the current video info, empties the current answer list and
 * clears the loading flag. The video and target file are supplied at construction by the code that
 * started the download.
 */
package app.ui.main.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.Video;
import com.ralrivan.engquiz.data.model.local.VideoInfo;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDownloadSuccessListener implements OnSuccessListener {
    public final Video video;
    public final File file;
    public final GameViewModel viewModel;

    public VideoDownloadSuccessListener(GameViewModel viewModel, Video video, File file) {
        this.viewModel = viewModel;
        this.video = video;
        this.file = file;
    }

    @Override
    public final void onSuccess(Object obj) {
        GameViewModel viewModel = this.viewModel;
        Video video = this.video;
        File localFile = this.file;
        com.google.firebase.storage.FileDownloadTask.TaskSnapshot it = (com.google.firebase.storage.FileDownloadTask.TaskSnapshot) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(video, "$video");
        Intrinsics.checkNotNullParameter(localFile, "$localFile");
        // getAbsolutePath gives the full path of the file the download wrote, which is what the
        // VideoInfo carries.
        viewModel.currentVideoInfo.postValue(new VideoInfo(video, localFile.getAbsolutePath()));
        // The answer list is cleared in place, which does not notify its observers. A null value
        // is skipped.
        ArrayList<String> answers = viewModel.answers.getValue();
        if (answers != null) {
            answers.clear();
        }
        viewModel.isChunkLoading.postValue(Boolean.FALSE);
    }
}
