/*
 * Loads video config documents, then starts the first filtered video query. Each document that
 * maps to a VideoConfigItem is added to videoConfig's items, and buildVideoIds turns the filters
 * into randomIds. takeNextRandomIds then supplies the ids for one whereIn query on exploreVideos,
 * which is handed to fetchFiltered.
 */
package app.dictionary;

import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.VideoConfigItem;
import com.ralrivan.engquiz.data.model.local.FilterInfo;

import java.util.List;

import app.ui.dialog.AppUtils;

public final class VideoFiltersSuccessListener implements OnSuccessListener {
    public final VideoRepository this$0;
    public final FilterInfo $filters;

    public VideoFiltersSuccessListener(VideoRepository videoRepository, FilterInfo filterInfo) {
        this.this$0 = videoRepository;
        this.$filters = filterInfo;
    }

    @Override
    public final void onSuccess(Object o) {
        VideoRepository videoRepository = this.this$0;
        FilterInfo filterInfo = this.$filters;
        QuerySnapshot querySnapshot = (QuerySnapshot) o;
        for (DocumentSnapshot document : querySnapshot.getDocuments()) {
            VideoConfigItem videoConfigItem = document.toObject(VideoConfigItem.class);
            if (videoConfigItem != null) {
                // Items are appended to the existing list rather than replacing it.
                videoRepository.videoConfig.getItems().add(videoConfigItem);
            }
        }
        videoRepository.randomIds = videoRepository.buildVideoIds(filterInfo);
        List<Long> randomIds = videoRepository.takeNextRandomIds();
        AppUtils.log(randomIds.toString());
        // With no ids the query is not run, and no flag or list is posted.
        if (!randomIds.isEmpty()) {
            // At most 10 documents come back. fetchFiltered receives a new, empty FilterInfo, not
            // the filters used to build the ids.
            Query query = FirebaseFirestore.getInstance().collection("exploreVideos").limit(10L).whereIn("randomId", randomIds);
            videoRepository.fetchFiltered(query, new FilterInfo());
        }
    }
}
