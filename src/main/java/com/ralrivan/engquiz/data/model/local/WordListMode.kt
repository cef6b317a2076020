/*
 * Two list modes, DEFAULT and LEARNED, with no attached values.
 */
package com.ralrivan.engquiz.data.model.local

enum class WordListMode {
    DEFAULT, LEARNED
}
