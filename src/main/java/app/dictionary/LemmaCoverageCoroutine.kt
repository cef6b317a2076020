/*
 * Computes, for each of the six levels a1 to c2, the percentage of the repository's lemmas whose
 * text appears among the given words. It publishes the six values together as one LemmaCoverage on
 * the repository's lemmaCoverage holder. Matching is exact string equality between lemma text and
 * word text.
 */
package app.dictionary

import android.app.Application
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.LemmaCoverage

fun computeLemmaCoverage(
    repository: DictionaryRepository,
    application: Application,
    words: List<WordDbItem>
) {
    // The lemma lists below are read only after this call returns.
    repository.loadCoveredLemmas(application)
    val existing = words.map { it.text }
    val notLearnedLemmaA1 = repository.lemmasA1.filter { it.text !in existing }
    val notLearnedLemmaA2 = repository.lemmasA2.filter { it.text !in existing }
    val notLearnedLemmaB1 = repository.lemmasB1.filter { it.text !in existing }
    val notLearnedLemmaB2 = repository.lemmasB2.filter { it.text !in existing }
    val notLearnedLemmaC1 = repository.lemmasC1.filter { it.text !in existing }
    val notLearnedLemmaC2 = repository.lemmasC2.filter { it.text !in existing }

    // Each value is 100 minus the unlearned percentage. For example, with 200 A1 lemmas of which
    // 150 are absent from words, a1 gets 100 - 75 = 25.
    repository.lemmaCoverage.value = LemmaCoverage(
        mapOf(
            "a1" to 100f - (notLearnedLemmaA1.size.toFloat() / repository.lemmasA1.size) * 100,
            "a2" to 100f - (notLearnedLemmaA2.size.toFloat() / repository.lemmasA2.size) * 100,
            "b1" to 100f - (notLearnedLemmaB1.size.toFloat() / repository.lemmasB1.size) * 100,
            "b2" to 100f - (notLearnedLemmaB2.size.toFloat() / repository.lemmasB2.size) * 100,
            "c1" to 100f - (notLearnedLemmaC1.size.toFloat() / repository.lemmasC1.size) * 100,
            "c2" to 100f - (notLearnedLemmaC2.size.toFloat() / repository.lemmasC2.size) * 100
        )
    )
}
