package app.dictionary

import android.app.Application
import com.ralrivan.engquiz.data.model.db.data.AppDatabase

suspend fun DictionaryRepository.saveRepeatedStatusCoroutine(application: Application) {
    // Throws if the value is null; each word is then written separately.
    val words = trainingInfo.value!!
            .map { it.word }
    val database = AppDatabase.getInstance(application)
    words.forEach {
        // Mutates the word object in place before writing it back.
        it.status = 3
        database.wordsDao().updateItem(it)
    }
}
