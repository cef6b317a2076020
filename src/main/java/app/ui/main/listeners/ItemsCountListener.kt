package app.ui.main.listeners

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import g.q.d.u.l_2
import kotlin.random.Random

class ItemsCountListener(private val viewModel: GameViewModel) : OnSuccessListener<Any> {

    override fun onSuccess(snapshot: Any?) {
        viewModel.lastChunkTimestamp =
            (((snapshot as l_2?)?.c()?.get("count") as Long))

        Log.d("logdg", "itemsCount: ${viewModel.lastChunkTimestamp}")
        // Loading starts at a random offset in [0, count). nextLong throws if count is not above
        // zero.
        viewModel.loadItemsFrom(Random.nextLong(0L, viewModel.lastChunkTimestamp))
    }

}
