/*
 * Two accent choices, named by the GB and US country codes.
 */
package com.ralrivan.engquiz.data.model.local

enum class Accent {
    GB, US
}
