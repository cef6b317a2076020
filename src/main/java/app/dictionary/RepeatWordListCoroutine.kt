/*
 * Publishes a pair to wordPairs. The first part is the words from getRepeatWords(2). The second
 * part is a new list with those same words followed by the words from getLearnedWords(3).
 */
package app.dictionary

import android.app.Application
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.db.data.WordDbItem

suspend fun DictionaryRepository.repeatWordListCoroutine(application: Application) {
    val wordsDao = AppDatabase.getInstance(application).wordsDao()
    val repeat = wordsDao.getRepeatWords(2)
    val learned = wordsDao.getLearnedWords(3)
    // The second list is a fresh ArrayList, so the repeat list itself is not changed.
    wordPairs.value = (
            repeat to ArrayList<WordDbItem>()
                    .apply {
                        addAll(repeat)
                        addAll(learned)
                    }
    )
}
