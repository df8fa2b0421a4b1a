package wa

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Sends each value, tagged with the index [p] of its source flow, to [o] and then yields.
 */
class e_2(
    private val o: Channel<IndexedValue<Any?>>,
    private val p: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        o.send(IndexedValue(p, value))
        // Yielding after each send lets other collectors and the receiver run.
        yield()
    }
}
