package app.reading.books.list

/**
 * Subclassing records List<String> as the superclass type argument, readable through reflection.
 */
class StringListTypeToken : g.q.f.v.a<List<String>>()
