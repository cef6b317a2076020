package app.dictionary

import com.ralrivan.engquiz.data.model.firestore.BookItem
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.Query

/**
 * Holds book lists and loading flags. lastQuery, the next page's query, starts as null.
 */
class BookViewModel {
    @JvmField var books: MutableLiveData<List<BookItem>> = MutableLiveData()
    @JvmField var filteredBooks: MutableLiveData<List<BookItem>> = MutableLiveData()
    @JvmField var lastQuery: Query? = null
    @JvmField var isLoading = MutableLiveData<Boolean>()
    @JvmField var isRefreshing = MutableLiveData<Boolean>()
}
