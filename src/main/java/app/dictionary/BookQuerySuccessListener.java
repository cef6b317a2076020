/*
 * Consumes one page of a paged Firestore book query. Mapped books, stamped with their document
 * ids, are appended to the list held in the shared items ref. The owner's loading or refreshing
 * flag is set from the page size, and the whole accumulated list is posted to the owner's books. A
 * non-empty page also stores the query for the next page in the owner's lastQuery.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.firestore.BookItem;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class BookQuerySuccessListener implements OnSuccessListener {
  /**
   * These refs are read through element only when the callback runs, so whatever list or query
   * sits in them at that moment is the one used.
   */
  public final ObjectRef items;
  
  public final BookViewModel owner;
  
  public final ObjectRef query;
  
  @Override
  public final void onSuccess(Object result) {
    ObjectRef itemsRef = this.items;
    BookViewModel viewModel = this.owner;
    ObjectRef queryRef = this.query;
    QuerySnapshot querySnapshot = (QuerySnapshot) result;

    for (DocumentSnapshot document : querySnapshot.getDocuments()) {
      BookItem book = document.toObject(BookItem.class);
      if (book != null) {
        String documentId = document.getReference().getId();
        book.setDocumentId(documentId);
      }

      if (book != null) {
        ((List<BookItem>) itemsRef.element).add(book);
      }
    }
    
    // viewModel.lastQuery holds the next-page query. If it is set, an empty page sets isLoading to
    // TRUE; otherwise nothing matched at all and isRefreshing is set to TRUE.
    if (querySnapshot.size() == 0) {
      if (viewModel.lastQuery != null) {
        viewModel.isLoading.setValue(Boolean.TRUE);
      } else {
        viewModel.isRefreshing.setValue(Boolean.TRUE);
      }
    } else {
      List<DocumentSnapshot> documents = querySnapshot.getDocuments();
      // The next page starts after the last document of this one and holds at most 10; e.g. a page
      // of 10 continues after the document at index 9.
      int lastIndex = querySnapshot.size() - 1;
      DocumentSnapshot lastDocument = documents.get(lastIndex);
      viewModel.lastQuery = ((Query) queryRef.element).startAfter(lastDocument).limit(10L);
      viewModel.isLoading.setValue(Boolean.FALSE);
    }

    ((MutableLiveData) viewModel.books).setValue(itemsRef.element);
  }

  public BookQuerySuccessListener(ObjectRef items, BookViewModel owner, ObjectRef query) {
    this.items = items;
    this.owner = owner;
    this.query = query;
  }
}
