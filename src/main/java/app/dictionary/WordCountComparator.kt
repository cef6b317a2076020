/*
 * Orders SentenceComplexity items by the size of their word list, ascending; any other element
 * type fails the cast.
 */
package app.dictionary

import com.ralrivan.engquiz.data.model.firestore.SentenceComplexity
import java.util.Comparator

class WordCountComparator<T> : Comparator<T> {
    override fun compare(s1: T, s2: T): Int {
        return compareValues((s1 as SentenceComplexity).wrds.size, (s2 as SentenceComplexity).wrds.size)
    }
}
