/*
 * Orders translation DTOs by w in descending order: b is compared with a, so with w values 5 and
 * 2, 5 comes first.
 */
package app.dictionary.worddetails

import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO
import java.util.Comparator

class WordTranslationComparator<T> : Comparator<WordTranslationDTO> {
    override fun compare(a: WordTranslationDTO, b: WordTranslationDTO): Int = compareValues(b.w, a.w)
}
