/*
 * Reads the count field of a Firestore document into lastChunkTimestamp, then asks the view model
 * to load items from a random offset in [0, count).
 */
package app.ui.main.listeners

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import kotlin.random.Random

class ItemsCountListener(private val viewModel: GameViewModel) : OnSuccessListener<Any> {

    override fun onSuccess(snapshot: Any?) {
        // A missing snapshot or count field makes this non-null Long cast throw.
        viewModel.lastChunkTimestamp =
            (((snapshot as DocumentSnapshot?)?.data?.get("count") as Long))

        Log.d("logdg", "itemsCount: ${viewModel.lastChunkTimestamp}")
        // Random.nextLong throws when the count is not above zero.
        viewModel.loadItemsFrom(Random.nextLong(0L, viewModel.lastChunkTimestamp))
    }

}
