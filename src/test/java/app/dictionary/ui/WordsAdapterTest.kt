/*
 * Checks WordsAdapter's sorting for the "animals" topic through displayedWords. Four words are
 * built: one with a topic level that differs from its own level, two with only a topic level, and
 * one with no animals definition. The listener ignores every callback, so only the filter-and-sort
 * path is exercised.
 */
package app.dictionary.ui

import android.view.View
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.db.datanew.WordTopicDefinitionDTO
import com.ralrivan.engquiz.data.model.local.LEVEL
import com.ralrivan.engquiz.data.model.local.SortBy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The words list's sort orders: a word's level is the one it has in the list's topic. */
@RunWith(RobolectricTestRunner::class)
class WordsAdapterTest {
    /**
     * A topic definition for "animals" is added only when topicLevel is non-empty; level sets the
     * word's own level, which is separate from its topic level.
     */
    private fun word(text: String, topicLevel: String, level: String = "") = WordDbItem(
        text = text, level = level,
        topicDefinitions = if (topicLevel.isEmpty()) emptyList() else listOf(WordTopicDefinitionDTO("animals", topicLevel, ""))
    )

    private val adapter = WordsAdapter(
        "animals",
        listOf(word("dog", "b1", level = "a1"), word("cat", "a1"), word("eagle", "c1"), word("owl", "")),
        object : WordsAdapter.WordActionListener {
            override fun onWordSelected(item: WordDbItem) = Unit
            override fun onWordLongPressed(item: WordDbItem) = Unit
            override fun onWordMoved(item: WordDbItem, position: Int) = Unit
            override fun onWordDeleted(item: WordDbItem) = Unit
            override fun onWordActionRequested(item: WordDbItem, action: String, view: View) = Unit
            override fun onWordStatusRequested(item: WordDbItem) = Unit
        }
    )

    private fun shown() = adapter.displayedWords.map { it.text }

    @Test
    fun eachSortOrdersTheWords() {
        // All six levels pass the filter, so the sort alone decides the order.
        val all = setOf(LEVEL.A1, LEVEL.A2, LEVEL.B1, LEVEL.B2, LEVEL.C1, LEVEL.C2)
        adapter.applyFilterAndSort(SortBy.Z_A, all)
        // Z_A orders by text descending: owl, eagle, dog, cat.
        assertEquals(listOf("owl", "eagle", "dog", "cat"), shown())
        adapter.applyFilterAndSort(SortBy.SORT_BY_LEVEL, all)
        // owl has no animals level and comes first, then cat (a1), dog (b1) and eagle (c1). dog's
        // own a1 would tie it with cat, so its place after cat shows that the topic level is used.
        assertEquals(listOf("owl", "cat", "dog", "eagle"), shown())
    }
}
