/*
 * When given a nickname item, sets a random image id from 0 to 222 if the user has none, sets the
 * nickname, then submits the score with the stored time.
 */
package app.dictionary

import com.google.firebase.auth.FirebaseUser
import com.ralrivan.engquiz.data.model.firestore.NicknameItem
import com.ralrivan.engquiz.data.model.firestore.User
import kotlin.random.Random

class NicknameAssigner constructor(
    val user: User,
    val repository: LeaderboardRepository,
    val firebaseUser: FirebaseUser,
    val time: Long
) :
    Function1<NicknameItem, Unit> {
    override fun invoke(nicknameItem: NicknameItem) {
        if (user.imgId.isEmpty()) user.imgId = Random.nextInt(0, 223).toString()
        user.nickname = nicknameItem.nickname
        repository.submitScore(firebaseUser, time, user)
    }
}
