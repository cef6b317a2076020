package app.events.translate

/**
 * Posted when the reader moves to the page of [href]; the reader pages take it to load or scroll.
 */
data class LinkSelectedEvent(val href: String, val isPrevious: Boolean, val isNext: Boolean)
