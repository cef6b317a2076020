/*
 * Read-only counterpart of GameResult, with the same four fields and the same defaults.
 */
package com.ralrivan.engquiz.data.model

class Result(
    val userId:String = "",
    val userName:String = "",
    val points:Float = 0f,
    val div:Int = 10
)
