/*
 * Carries a list of dictionary word rows as a single event payload.
 */
package app.events.translate

import com.ralrivan.engquiz.data.model.db.data.WordDbItem

data class TranslateEvent(val items: List<WordDbItem>)
