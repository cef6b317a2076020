/*
 * Holds each user's game result in a mutable map keyed by User.
 */
package com.ralrivan.engquiz.data.model.local

import com.ralrivan.engquiz.data.model.GameResult
import com.ralrivan.engquiz.data.model.firestore.User

import java.util.HashMap

data class GameInfo(var results: HashMap<User, GameResult> = hashMapOf())
