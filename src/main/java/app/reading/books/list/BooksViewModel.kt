/*
 * Serves the books list screen: it builds filtered Firestore book queries and hands their results
 * to the shared repository. It also keeps a few reading details in default shared preferences as
 * Gson JSON: the reading position per title, recent book ids and recent local books. The LiveData
 * fields are the repository's own instances, so whatever the query listener posts there reaches
 * observers of this model.
 */
package app.reading.books.list

import android.app.Application
import android.preference.PreferenceManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.dictionary.BookQuerySuccessListener
import app.dictionary.BookViewModel
import app.dictionary.LogFailureListener
import com.folioreader.model.locators.ReadLocator
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrivan.engquiz.data.model.BookFilterInfo
import com.ralrivan.engquiz.data.model.firestore.BookItem
import com.ralrivan.engquiz.data.model.local.BOOK_GENRE
import com.ralrivan.engquiz.data.model.local.BOOK_LEVEL
import com.ralrivan.engquiz.data.model.local.BOOK_TYPE
import com.ralrivan.engquiz.data.model.local.LocalBookItem
import kotlin.jvm.internal.Ref

class BooksViewModel(application: Application) : AndroidViewModel(application) {
	val localBookPrefix = "_local_book_"
	val repository: BookViewModel = BookViewModel()
	/**
	 * The same LiveData object as the repository's, not a copy.
	 */
	val books: MutableLiveData<List<BookItem>> = repository.books
	val filteredBooks: MutableLiveData<List<BookItem>> = repository.filteredBooks
	val recentBooks: MutableLiveData<List<BookItem>> = MutableLiveData()
	val gson = Gson()

	/**
	 * A missing key yields the "" default, so null is returned unless a locator was stored under
	 * "readLocator" plus the title.
	 */
	fun getReadLocator(title: String): ReadLocator? {
		val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplication())
		val json = sharedPreferences.getString("readLocator${title}", "")
		return when {
			json != "" -> {
				Gson().fromJson(json, ReadLocator::class.java)
			}
			else -> {
				null
			}
		}
	}

	/**
	 * A fresh query takes at most 10 books, highest rating first, narrowed by every filter that is
	 * not ALL; original and adopted types add opposite "adopted" conditions.
	 */
	fun loadBooks(bookFilterInfo: BookFilterInfo, refresh: Boolean) {
		// The last query is reused unless a refresh is requested
		if (refresh) {
			repository.lastQuery = null
		}
		var query: Query
		// Always starts empty, even when the cached query is reused.
		var items: ArrayList<BookItem> = ArrayList()
		val cachedQuery = repository.lastQuery;
		if (cachedQuery == null) {
			val bookGenre = bookFilterInfo.genre
			items = ArrayList()
			query = Firebase.firestore.collection("books").limit(10L).orderBy("rating", Query.Direction.DESCENDING)
			if (bookFilterInfo.level !== BOOK_LEVEL.ALL) {
				query = query.whereEqualTo("level", bookFilterInfo.level.name)
			}

			if (bookGenre !== BOOK_GENRE.ALL) {
				query = query.whereArrayContains("genre", bookGenre.value)
			}
			if (bookFilterInfo.currentBookType == BOOK_TYPE.adopted) {
				query = query.whereEqualTo("adopted", true)
			}

			if (bookFilterInfo.currentBookType == BOOK_TYPE.original) {
				query = query.whereEqualTo("adopted", false)
			}
		}else{
			query = cachedQuery
		}

		// Source.SERVER skips Firestore's offline cache, so the request fails instead of returning
		// cached documents while offline.
		query.get(Source.SERVER)
			.addOnSuccessListener(BookQuerySuccessListener(Ref.ObjectRef<ArrayList<BookItem>>().apply { element = items }, repository, Ref.ObjectRef<Query>().apply { element = query }))
			.addOnFailureListener(LogFailureListener.instance)
	}


	/**
	 * An empty stored string starts a new list; otherwise the stored JSON array of ids is parsed
	 * and extended.
	 */
	fun addRecentBook(s: String) {
		val type = object : TypeToken<List<String>>() {
		}.type
		val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplication())
		val json = sharedPreferences.getString("recentBooks", "") as String
		val list: MutableList<String> = if (json.length > 0) {
			gson.fromJson<List<String>>(json, type).toMutableList()
		} else mutableListOf()
		// Newest first, without duplicates, at most five entries
		list.add(0, s)
		// distinct keeps the first occurrence, so a repeated id moves to the front; for example,
		// adding "c" to [a,b,c,d,e] gives [c,a,b,d,e].
		val limitedList = list.distinct().take(5).toMutableList()
		val sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(getApplication())
		sharedPreferences1.edit().putString("recentBooks", gson.toJson(limitedList)).apply()
	}

	/**
	 * Keeps an imported book in "recentLocalBooks" (newest first, one entry per url), where
	 * BooksListFragment finds the local ids of "recentBooks".
	 */
	fun addRecentLocalBook(book: LocalBookItem) {
		val preferences = PreferenceManager.getDefaultSharedPreferences(getApplication())
		// Unparsable JSON or a missing entry ends up as an empty list rather than an error.
		val stored = try {
			gson.fromJson(preferences.getString("recentLocalBooks", ""), Array<LocalBookItem>::class.java)?.toList()
		} catch (e: Exception) {
			null
		} ?: emptyList()
		// The older entry with the same url is dropped before trimming to five, so re-importing a
		// book moves it to the front.
		val books = (listOf(book) + stored.filter { it.url != book.url }).take(5)
		preferences.edit().putString("recentLocalBooks", gson.toJson(books)).apply()
	}
}
