/*
 * Mutable per-user score record, where points is a Float and div defaults to 10.
 */
package com.ralrivan.engquiz.data.model

class GameResult(
	var userId: String = "",
	var userName: String = "",
	var points: Float = 0f,
	var div: Int = 10
)
