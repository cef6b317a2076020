/*
 * Keeps an ordered, editable list of GraphRequest objects behind the java.util.AbstractList
 * interface, passing every read and write to a private list. Each batch gets a string id from a
 * counter shared by the whole process when it is built.
 */
package graph.batch

import android.os.Handler
import com.facebook.GraphRequest
import java.util.AbstractList
import java.util.concurrent.atomic.AtomicInteger

class GraphRequestBatch : AbstractList<GraphRequest> {
    val batchId: String

    private var callbacks = mutableListOf<Callback>()

    private var callbackHandler: Handler? = null

    private var requests = mutableListOf<GraphRequest>()

    constructor(requests: Collection<GraphRequest>) {
        batchId = GraphRequestBatch.counter.incrementAndGet().toString()
        // Copies the input, so later changes to the caller's collection do not reach the batch.
        this.requests = ArrayList(requests)
    }

    constructor(vararg requests: GraphRequest) {
        batchId = GraphRequestBatch.counter.incrementAndGet().toString()
        this.requests = ArrayList(listOf<GraphRequest>(*requests))
    }

    override val size: Int
        get() = requests.size

    override operator fun get(index: Int): GraphRequest {
        return requests[index]
    }

    override fun add(index: Int, element: GraphRequest) {
        requests.add(index, element)
    }

    override fun removeAt(index: Int): GraphRequest {
        return requests.removeAt(index)
    }

    override fun set(index: Int, element: GraphRequest): GraphRequest {
        return requests.set(index, element)
    }

    override fun add(element: GraphRequest): Boolean {
        return requests.add(element)
    }

    override fun clear() {
        requests.clear()
    }

    interface Callback {
        fun onBatchStarted(batch: GraphRequestBatch)
    }

    /**
     * Extends Callback, so a listener of this type must also handle the batch start.
     */
    interface ProgressCallback : Callback {
        fun onBatchProgress(batch: GraphRequestBatch, current: Long, total: Long)
    }

    companion object {
        /**
         * incrementAndGet makes each id unique even when batches are built on different threads,
         * and the first batch gets "1".
         */
        val counter = AtomicInteger()
    }
}
