/*
 * Mutable data class holding time, error count and points, all starting at zero.
 */
package com.ralrivan.engquiz.data.model

data class UserResult(var time: Long = 0, var errors:Int = 0, var points:Float = 0f)
