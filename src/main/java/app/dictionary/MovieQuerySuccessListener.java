/*
 * Handles one page of a movie query. It appends the page's documents as MovieItems to the caller's
 * list, updates the paging cursor and the flags, then posts a shuffled copy of the whole list.
 * cursorQuery also marks that an earlier page has loaded, which decides between errorState and
 * emptyState when a page is empty.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.firestore.MovieItem;

import java.util.List;

public final class MovieQuerySuccessListener implements OnSuccessListener {
    public final Query $query;
    public final List<MovieItem> $items;
    public final VideoRepository this$0;

    public MovieQuerySuccessListener(List<MovieItem> list, VideoRepository videoRepository, Query query) {
        this.$items = list;
        this.this$0 = videoRepository;
        this.$query = query;
    }

    @Override
    public final void onSuccess(Object o) {
        List<MovieItem> items = this.$items;
        VideoRepository videoRepository = this.this$0;
        Query query = this.$query;
        QuerySnapshot querySnapshot = (QuerySnapshot) o;
        // Documents that map to null are skipped; the list belongs to the caller and grows in
        // place across pages.
        for (DocumentSnapshot document : querySnapshot.getDocuments()) {
            MovieItem item = document.toObject(MovieItem.class);
            if (item != null) {
                items.add(item);
            }
        }
        // With no documents, a set cursorQuery means a later page came back empty. Without one, the
        // first page had no results.
        if (querySnapshot.size() == 0) {
            if (videoRepository.cursorQuery != null) {
                videoRepository.errorState.setValue(Boolean.TRUE);
            } else {
                videoRepository.emptyState.setValue(Boolean.TRUE);
            }
        } else {
            // the next page starts after the last document of this one
            List<DocumentSnapshot> documents = querySnapshot.getDocuments();
            int last = querySnapshot.size() - 1;
            // For example, a full page of 10 documents resumes after index 9 and fetches at most
            // 10 more.
            videoRepository.cursorQuery = query.startAfter(documents.get(last)).limit(10L);
            videoRepository.errorState.setValue(Boolean.FALSE);
        }
        // shuffled returns a new list in random order, so items keeps its load order while the
        // screen gets a fresh order on each page.
        videoRepository.movies.setValue(CollectionsKt.shuffled(items));
        videoRepository.refreshing.setValue(Boolean.FALSE);
    }
}
