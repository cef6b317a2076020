/*
 * Reacts to each loaded movie-details value by first storing it on the fragment. When
 * isRemoteVideo() is true, it downloads the clip from Cloud Storage into the app cache and hands
 * the outcome to the view model's repository through success and failure listeners. Otherwise it
 * calls playUri directly, without any download.
 */
package app.movies.ui;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageReference;
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import java.io.File;
import java.io.IOException;

import app.dictionary.DownloadUrlSuccessListener;
import app.dictionary.IgnoreCompleteListener;
import app.dictionary.VideoFetchFailListener;
import app.dictionary.VideoRepository;
import app.util.AppUtils;

public final class ExamMovieLoadObserver implements Observer {
    public final ExamMovieDetailsFragment fragment;

    public ExamMovieLoadObserver(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        ExamMovieDetailsFragment fragment = this.fragment;
        // Any value other than a MovieDetailsItem makes this cast throw ClassCastException.
        MovieDetailsItem item = (MovieDetailsItem) it;
        // Stored before the branch, so both paths leave the fragment holding the latest details.
        fragment.movieDetails = item;
        if (fragment.isRemoteVideo()) {
            VideoDetailsViewModel viewModel = fragment.getViewModel();
            Context requireContext = fragment.requireContext();
            String title = fragment.getArgs().getTitle();
            // The storage location is built from the title argument, not the id.
            String url = app.ui.dialog.AppUtils.buildStorageUrl(title, "collections", "mp4");
            VideoRepository repository = viewModel.repository;
            StorageReference reference = com.google.firebase.storage.ktx.StorageKt.getStorage(Firebase.INSTANCE).getReferenceFromUrl(url);
            try {
                // Lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                // A fixed file name in the cache directory, so each load writes over the same
                // file.
                File file = new File(requireContext.getCacheDir(), "video");
                FileDownloadTask downloadTask = reference.getFile(file);
                // On success the repository receives the downloaded file, and on failure it
                // receives the context; the completion listener is a shared singleton instance.
                downloadTask.addOnSuccessListener(new DownloadUrlSuccessListener(repository, file));
                downloadTask.addOnFailureListener(new VideoFetchFailListener(repository, requireContext));
                downloadTask.addOnCompleteListener(IgnoreCompleteListener.INSTANCE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        fragment.playUri(Uri.fromFile(new File("")));
    }
}
