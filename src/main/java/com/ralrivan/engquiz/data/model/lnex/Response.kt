/*
 * Pairs a nullable error message with a result string.
 */
package com.ralrivan.engquiz.data.model.lnex

data class Response(val err:String? = "",
                    val result: String = "")
