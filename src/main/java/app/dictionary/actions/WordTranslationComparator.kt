/*
 * Orders WordTranslationDTO items by w in descending order, because the arguments are swapped;
 * other types throw ClassCastException.
 */
package app.dictionary.actions

import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO
import kotlin.comparisons.compareValues

class WordTranslationComparator<T> : Comparator<Any> {
    override fun compare(o: Any, o1: Any): Int {
        return compareValues(
            (o1 as WordTranslationDTO).w,
            (o as WordTranslationDTO).w
        )
    }
}
