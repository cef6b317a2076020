/*
 * A no-op nickname callback, the default success handler so callers can skip it.
 */
package app.dictionary

import com.ralrivan.engquiz.data.model.firestore.NicknameItem

object EmptyNicknameCallback : (NicknameItem) -> Unit {
    override fun invoke(p1: NicknameItem) {
    }
}
