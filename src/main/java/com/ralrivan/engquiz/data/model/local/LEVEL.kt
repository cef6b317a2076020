/*
 * ALL plus the uppercase levels A1 through C2.
 */
package com.ralrivan.engquiz.data.model.local

enum class LEVEL {
    ALL, A1, A2, B1, B2, C1, C2
}
