/*
 * Fetches the words for a category from the database, publishes them to searchResults, and logs
 * them.
 */
package app.dictionary

import android.app.Application
import android.util.Log
import com.ralrivan.engquiz.data.model.db.data.AppDatabase

suspend fun DictionaryRepository.wordsByCategoryCoroutine(application: Application, category: String) {
    // The category is passed wrapped in percent signs, so "food" becomes "%food%".
    val wordsList = AppDatabase.getInstance(application.applicationContext)
            .wordsDao().getByCategory("%$category%")
    searchResults.value = wordsList
    Log.d("logdg", wordsList.joinToString())
}
