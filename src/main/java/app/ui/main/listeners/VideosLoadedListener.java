/*
 * Success callback for the video query that turns its documents into the view model's video list
 * and starts downloading the first video. Each document becomes a Video whose cleared text is
 * trimmed and has its whitespace collapsed. An empty result clears the loading flag and calls
 * loadChunks, and a missing network posts the error. Otherwise the first video's timestamp is
 * saved per complexity in the default shared preferences, and its file is fetched from cloud
 * storage into the cache directory with three listeners attached.
 */
package app.ui.main.listeners;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.util.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.firestore.Video;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class VideosLoadedListener implements OnSuccessListener {
    public final GameViewModel viewModel;

    public VideosLoadedListener(GameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        GameViewModel viewModel = this.viewModel;
        QuerySnapshot querySnapshot = (QuerySnapshot) result;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The list is rebuilt from scratch on every result, so no entries from an earlier query
        // remain.
        viewModel.videos.clear();
        for (QueryDocumentSnapshot document : querySnapshot) {
            // toObject maps the document's fields onto a Video, and the check after it throws if
            // the result is null.
            Object object = document.toObject(Video.class);
            Intrinsics.checkNotNullExpressionValue(object, "document.toObject(Video::class.java)");
            Video video = (Video) object;
            StringBuilder sb = new StringBuilder();
            sb.append("item:  ");
            sb.append(video.getText());
            sb.append(' ');
            sb.append(video.getTimestamp());
            Log.d("logdg", sb.toString());

            // The text is trimmed first, then each run of two or more whitespace characters
            // becomes one space. For example, '  big   red car ' becomes 'big   red car' and then
            // 'big red car'. A single tab between words is left as it is.
            Regex regex = new Regex("\\s{2,}");
            video.setClearedText(StringsKt.trim((CharSequence) video.getClearedText()).toString());
            video.setClearedText(regex.replace(video.getClearedText(), " "));
            viewModel.videos.add(video);
        }
        // The double negation reads as: no documents were turned into videos.
        if (!(!viewModel.videos.isEmpty())) {
            viewModel.isChunkLoading.postValue(Boolean.FALSE);
            viewModel.loadChunks();
            return;
        }
        viewModel.settings.getComplexity().toString();
        // The network is checked only once the list is non-empty, and this branch returns without
        // changing the loading flag.
        if (!AppUtils.isNetworkAvailable(viewModel.getApplication().getApplicationContext())) {
            androidx.lifecycle.MutableLiveData<String> mutableLiveData = viewModel.errorMessage;
            Context context = viewModel.getApplication().getApplicationContext();
            mutableLiveData.postValue(context != null ? context.getString(R.string.smth_went_worng) : null);
            return;
        }
        Video video2 = viewModel.videos.get(0);
        Application application = viewModel.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        Intrinsics.checkNotNullParameter(application, "context");
        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(application);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getDefaultSharedPreferences(context)");
        // The key is 'videoTimestamp' followed by the complexity text, so each complexity keeps
        // its own last timestamp. apply writes to disk asynchronously.
        appPreferences.edit().putLong("videoTimestamp" + viewModel.settings.getComplexity().toString(), viewModel.videos.get(0).getTimestamp()).apply();
        // The storage path is built from the id of the first video in query order.
        StorageReference reference = FirebaseStorage.getInstance().getReferenceFromUrl(Intrinsics.stringPlus("gs://media-bucket.example/", "wordExamples/new/" + video2.getId() + ".mp4"));
        Intrinsics.checkNotNullExpressionValue(reference, "Firebase.storage.getRefe\u2026${video.id}\".inStorage())");
        Log.d("logdg", "load " + video2.getUrl());

        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            Context applicationContext = viewModel.getApplication().getApplicationContext();
            // The target name is fixed, so each download overwrites the previously cached file. A
            // null context gives a null parent, and File then resolves the name against the
            // working directory.
            File localFile = new File(applicationContext != null ? applicationContext.getCacheDir() : null, "video.mp4");
            FileDownloadTask task = reference.getFile(localFile);
            // On success the video info is published. Failure and completion both clear the
            // loading flag, and completion also posts the error when the task did not succeed.
            task.addOnSuccessListener(new VideoDownloadSuccessListener(viewModel, video2, localFile));
            task.addOnFailureListener(new VideoFileFailureListener(viewModel));
            task.addOnCompleteListener(new VideoFileCompleteListener(viewModel));
        } catch (IOException e) {
            e.printStackTrace();
            viewModel.isChunkLoading.postValue(Boolean.FALSE);
        }
    }
}
