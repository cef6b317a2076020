/*
 * ALL plus the lowercase book levels a1 to c1, with no c2.
 */
package com.ralrivan.engquiz.data.model.local

enum class BOOK_LEVEL {
    ALL,
    a1,
    a2,
    b1,
    b2,
    c1
}
