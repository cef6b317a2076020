package app.dictionary

import com.ralrivan.engquiz.data.model.firestore.BookItem
import g.q.d.u.x_2
import l.r.v_2

/**
 * Holds book lists and loading flags. user starts as null.
 */
class BookViewModel {
    var books: v_2<List<BookItem>> = v_2()
    var recentBooks: v_2<List<BookItem>> = v_2()
    var user: x_2? = null
    var isLoading = v_2<Boolean>()
    var isRefreshing = v_2<Boolean>()
}
