/*
 * Book type options: ALL, adopted or original.
 */
package com.ralrivan.engquiz.data.model.local

enum class BOOK_TYPE {
    ALL,
    adopted,
    original
}
