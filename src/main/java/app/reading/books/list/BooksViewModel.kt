package app.reading.books.list

import android.app.Application
import android.preference.PreferenceManager
import app.dictionary.BookQuerySuccessListener
import app.dictionary.BookViewModel
import app.dictionary.LogFailureListener
import com.folioreader.model.locators.ReadLocator
import com.google.gson.Gson
import com.ralrivan.engquiz.data.model.BookFilterInfo
import com.ralrivan.engquiz.data.model.firestore.BookItem
import com.ralrivan.engquiz.data.model.local.BOOK_GENRE
import com.ralrivan.engquiz.data.model.local.BOOK_LEVEL
import com.ralrivan.engquiz.data.model.local.BOOK_TYPE

class BooksViewModel(application: Application) : l.r.a(application) {
	val localBookPrefix = "_local_book_"
	val repository: BookViewModel = BookViewModel()
	val books: l.r.v_2<List<BookItem>> = repository.books
	val filteredBooks: l.r.v_2<List<BookItem>> = repository.filteredBooks
	val recentBooks: l.r.v_2<List<BookItem>> = l.r.v_2()
	val gson = Gson()

	/**
	 * Key is "readLocator" plus the title, e.g. "Emma" gives "readLocatorEmma"; returns null when
	 * nothing is stored.
	 */
	fun getReadLocator(title: String): ReadLocator? {
		val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(c_4)
		val json = sharedPreferences.getString("readLocator${title}", "")
		return when {
			// A missing key yields the "" default, so a stored empty string also counts as absent.
			json != "" -> {
				Gson().fromJson(json, ReadLocator::class.java)
			}
			else -> {
				null
			}
		}
	}

	fun loadBooks(bookFilterInfo: BookFilterInfo, refresh: Boolean) {
		// The last query is reused unless a refresh is requested
		if (refresh) {
			repository.lastQuery = null
		}
		var query: g.q.d.u.x_2
		var items: ArrayList<BookItem> = ArrayList()
		val cachedQuery = repository.lastQuery;
		if (cachedQuery == null) {
			val bookGenre = bookFilterInfo.genre
			items = ArrayList()
			query = g.q.b.e.x.d.K0(g.q.d.b0.a.a).a("books").c(10L).e("rating", g.q.d.u.x_2.a.DESCENDING)
			// Each filter below is added only for a non-ALL value; ALL leaves that field
			// unfiltered.
			if (bookFilterInfo.level !== BOOK_LEVEL.ALL) {
				query = query.m("level", bookFilterInfo.level)
			}

			if (bookGenre !== BOOK_GENRE.ALL) {
				query = query.l(g.q.d.u.q_2.b(g.q.d.u.o_2.a("genre"), g.q.d.u.i0.d0_2.a.ARRAY_CONTAINS, bookGenre.value))
			}
			// Book types other than adopted and original add no "adopted" condition.
			if (bookFilterInfo.currentBookType == BOOK_TYPE.adopted) {
				query = query.m("adopted", true)
			}

			if (bookFilterInfo.currentBookType == BOOK_TYPE.original) {
				query = query.m("adopted", false)
			}
		}else{
			// With a stored query, the filters in bookFilterInfo are ignored.
			query = cachedQuery
		}

		query.b(g.q.d.u.d0_2.SERVER)
			.addOnSuccessListener(BookQuerySuccessListener(items, repository, query))
			.addOnFailureListener(LogFailureListener.INSTANCE)
	}


	fun addRecentBook(s: String) {
		val type = object : g.q.f.v.a<List<String>>() {
		}.type
		val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(c_4)
		val json = sharedPreferences.getString("recentBooks", "") as String
		// A missing or empty stored value starts a fresh list.
		val list: MutableList<String> = if (json.length > 0) {
			gson.fromJson<List<String>>(json, type).toMutableList()
		} else mutableListOf()
		// Newest first, without duplicates, at most five entries
		list.add(0, s)
		// E.g. stored [A,B,C,D,E] plus C gives [C,A,B,D,E]; plus F gives [F,A,B,C,D], dropping E.
		val limitedList = list.distinct().take(5).toMutableList()
		val sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(c_4)
		sharedPreferences1.edit().putString("recentBooks", gson.toJson(limitedList)).apply()
	}

}
