/*
 * Appends one batch of movie documents to an existing list and republishes it. It drops the first
 * ten ids from pendingIds, maps each document to a MovieItem while skipping nulls, then clears
 * refreshing and posts the grown list to movies.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.firestore.MovieItem;

import java.util.Iterator;
import java.util.List;

public final class MovieBatchSuccessListener implements OnSuccessListener {
    public final List<MovieItem> $items;
    public final VideoRepository $viewModel;

    public MovieBatchSuccessListener(VideoRepository videoRepository, List<MovieItem> list) {
        this.$viewModel = videoRepository;
        this.$items = list;
    }

    @Override
    public final void onSuccess(Object o) {
        VideoRepository videoRepository = this.$viewModel;
        List<MovieItem> list = this.$items;
        QuerySnapshot querySnapshot = (QuerySnapshot) o;
        // Ten ids are removed however many documents came back; for example, 25 pending ids become
        // 15, and 7 become none.
        videoRepository.pendingIds = CollectionsKt.toMutableList(CollectionsKt.drop(videoRepository.pendingIds, 10));
        Iterator<DocumentSnapshot> it = querySnapshot.getDocuments().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MovieItem item = it.next().toObject(MovieItem.class);
            if (item != null) {
                list.add(item);
            }
        }
        videoRepository.refreshing.setValue(Boolean.FALSE);
        // The list given at construction is changed in place and then posted.
        videoRepository.movies.setValue(list);
    }
}
