/*
 * Book genre options, each carrying a lowercase string value; non_fiction's value is hyphenated,
 * and ALL stands apart from the named genres.
 */
package com.ralrivan.engquiz.data.model.local

enum class BOOK_GENRE(val value: String) {
    ALL(""),
    classics("classics"),
    fantasy("fantasy"),
    fiction("fiction"),
    horror("horror"),
    story("story"),
    history("history"),
    novel("novel"),
    romance("romance"),
    fairytale("fairytale"),
    adventure("adventure"),
    non_fiction("non-fiction"),
    humour("humour"),
    drama("drama"),
    mystery("mystery"),
    detective("detective"),
    comedy("comedy"),
    thriller("thriller"),
    biography("biography"),
}
