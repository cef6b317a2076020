/*
 * Handles a Firestore page of YouTube detail documents. The first ten importedIds are dropped, and
 * each mapped document is converted with toMovieItem and appended to the shared items list. Then
 * refreshing is cleared and the accumulated list is posted to movies. Unlike the movie page
 * listener, it sets no cursor and raises no empty or error flag.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.firestore.YoutubeDetailsItem;

import java.util.List;

public final class YoutubeListSuccessListener implements OnSuccessListener {
    public final VideoRepository viewModel;
  
    public final List items;
  
  @Override
  public final void onSuccess(Object result) {
    QuerySnapshot snapshot = (QuerySnapshot)result;
    VideoRepository repository = this.viewModel;
    List movies = this.items;

    // The ten ids just queried leave importedIds, so the next page starts after them.
    repository.importedIds = CollectionsKt.toMutableList(CollectionsKt.drop(repository.importedIds, 10));

    for (DocumentSnapshot item : snapshot.getDocuments()) {
      YoutubeDetailsItem details = (YoutubeDetailsItem)item.toObject(YoutubeDetailsItem.class);
      // Documents that fail to map are skipped.
      if (details != null) {
        movies.add(details.toMovieItem());
      }
    }

    repository.refreshing.setValue(Boolean.FALSE);
    repository.movies.setValue(movies);
  }

  public YoutubeListSuccessListener(VideoRepository viewModel, List items) {
    this.viewModel = viewModel;
    this.items = items;
  }
}
