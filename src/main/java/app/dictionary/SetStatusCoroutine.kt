/*
 * Marks each given lemma's stored word with a status and records that word as learned. A lemma is
 * looked up first by exact keyword, then inside quoted form text. Only the first hit is updated,
 * written back through the DAO and appended to the repository's learnedWords list. After every
 * lemma has been handled, isProcessing is set to true.
 */
package app.dictionary

import android.app.Application
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.Lemma

suspend fun setStatus(
    unknownLemmas: List<Lemma>,
    application: Application,
    status: DictionaryRepository.WordStatus,
    repository: DictionaryRepository,
) {

    unknownLemmas.forEach {
        val dao = AppDatabase.getInstance(application).wordsDao()
        val items = dao.getByKeyword(it.text)
        // The form search runs only when no word has this exact keyword; a lemma with neither
        // match is left unchanged.
        if (items.isEmpty()) {
            // For "go" the pattern is %"go"%, which matches form text containing the quoted word.
            val formItems = dao.getFormByKeyword("%\"${it.text}\"%")
            if (formItems.isNotEmpty()) {
                // The status is stored as the enum's ordinal, so reordering WordStatus constants
                // changes what stored numbers mean.
                formItems.first().apply { this.status = status.ordinal }
                    .also {
                        dao.updateItem(it)
                        val list =
                            repository.learnedWords.value?.toMutableList() ?: ArrayList<WordDbItem>()
                        list.add(it)
                        repository.learnedWords.value = list
                    }
            }
        } else items.first().apply { this.status = status.ordinal }
            .also {
                dao.updateItem(it)
                val list =
                    repository.learnedWords.value?.toMutableList() ?: ArrayList<WordDbItem>()
                list.add(it)
                repository.learnedWords.value = list
            }
    }
    repository.isProcessing.value = true
}
