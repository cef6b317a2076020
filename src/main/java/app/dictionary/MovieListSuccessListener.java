/*
 * Handles one page of a paged Firestore movie query. Mapped movies are appended to the shared
 * items list. The repository's cursorQuery is then advanced to the next ten-item page, or an error
 * or empty flag is raised. After that, refreshing is cleared and the whole accumulated list is
 * posted to movies. Under the watch-later sort, the first ten pending ids are also consumed.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.firestore.MovieItem;
import com.ralrivan.engquiz.data.model.local.FilterInfo;
import com.ralrivan.engquiz.data.model.local.SortBy;

import java.util.List;

/**
 * Adds a page of movies and prepares the query for the next page.
 */
public final class MovieListSuccessListener implements OnSuccessListener {
    public final List items;
  
    public final VideoRepository viewModel;
  
    public final Query query;
  
    public final FilterInfo filters;
  
  @Override
  public final void onSuccess(Object snapshot) {
    QuerySnapshot result = (QuerySnapshot)snapshot;
    List movies = this.items;
    VideoRepository repository = this.viewModel;
    Query baseQuery = this.query;
    FilterInfo filterInfo = this.filters;

    for (DocumentSnapshot item : result.getDocuments()) {
      MovieItem movie = (MovieItem)item.toObject(MovieItem.class);
      if (movie != null) {
        movies.add(movie);
      }
    }

    // An empty page sets errorState when a cursor already exists from an earlier page, and
    // emptyState when none does.
    if (result.size() == 0) {
      if (repository.cursorQuery != null) {
        repository.errorState.setValue(Boolean.TRUE);
      } else {
        repository.emptyState.setValue(Boolean.TRUE);
      }
    } else {
      List<DocumentSnapshot> documents = result.getDocuments();
      int lastIndex = result.size() - 1;
      DocumentSnapshot item = documents.get(lastIndex);
      // E.g. a page of 10 documents makes the next query start after the document at index 9 and
      // return at most 10.
      repository.cursorQuery = baseQuery.startAfter(item).limit((long)10);
      repository.errorState.setValue(Boolean.FALSE);
    }

    repository.refreshing.setValue(Boolean.FALSE);
    repository.movies.setValue(movies);
    if (filterInfo.getSortBy() == SortBy.WATCH_LATER) {
      // drop removes at most ten ids, so with fewer left the list just becomes empty;
      // toMutableList stores a new list rather than the old one.
      repository.pendingIds = CollectionsKt.toMutableList(CollectionsKt.drop(repository.pendingIds, 10));
    }

  }
  
  public MovieListSuccessListener(List items, VideoRepository viewModel, Query query, FilterInfo filters) {
    this.items = items;
    this.viewModel = viewModel;
    this.query = query;
    this.filters = filters;
  }
}
