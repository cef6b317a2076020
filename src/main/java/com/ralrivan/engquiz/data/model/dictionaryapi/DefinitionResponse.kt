/*
 * Wraps one Json4Kotlin_Base value as the entire response object.
 */
package com.ralrivan.engquiz.data.model.dictionaryapi

data class DefinitionResponse(
    val response: Json4Kotlin_Base
)
