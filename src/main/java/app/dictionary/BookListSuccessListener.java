/*
 * Turns a Firestore book query result into a list ordered by a given id list. Each document
 * becomes a BookItem stamped with its document id and is appended to the shared items list. The
 * ids are then matched against everything in items, and the ordered matches are posted to the
 * owner's filteredBooks.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrivan.engquiz.data.model.firestore.BookItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads books and publishes them in the order of the given ids.
 */
public final class BookListSuccessListener implements OnSuccessListener {
  public final List items;
  
  public final List ids;
  
  public final BookViewModel owner;
  
  @Override
  public final void onSuccess(Object result) {
    List books = this.items;
    List idsList = this.ids;
    BookViewModel viewModel = this.owner;
    QuerySnapshot querySnapshot = (QuerySnapshot) result;

    for (DocumentSnapshot document : querySnapshot.getDocuments()) {
      BookItem book = document.toObject(BookItem.class);
      // Documents that cannot be mapped come back null and are skipped.
      if (book != null) {
        String documentId = document.getReference().getId();
        book.setDocumentId(documentId);
      }
      
      if (book != null) {
        books.add(book);
      }
    }
    
    // Ids without a matching book are dropped, and if two books share an id the first one in items
    // wins; e.g. ids [b, x, a] over books a and b gives [b, a].
    ArrayList<BookItem> orderedBooks = new ArrayList<>();
    for (String id : (List<String>) idsList) {
      // Find book with matching document ID
      BookItem match = null;
      for (Object bookObj : books) {
        BookItem book = (BookItem) bookObj;
        String docId = book.getDocumentId();
        if (Intrinsics.areEqual(docId, id)) {
          match = book;
          break;
        }
      }
      
      if (match != null) {
        orderedBooks.add(match);
      }
    }

    viewModel.filteredBooks.setValue(orderedBooks);
  }

  public BookListSuccessListener(List items, List ids, BookViewModel owner) {
    this.items = items;
    this.ids = ids;
    this.owner = owner;
  }
}
