package app.reading.books.list

/**
 * Gson type token for deserializing JSON arrays of strings into lists.
 */
class StringListTypeToken : com.google.gson.reflect.TypeToken<List<String>>()
