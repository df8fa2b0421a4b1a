/*
 * Combines several flows: one coroutine per source sends index-tagged values to a shared channel,
 * and the loop keeps each source's latest value, calling w on x with the whole set once every
 * source has produced one.
 */
package wa

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Marks a slot with no value yet (kotlinx's own flow.internal UNINITIALIZED symbol is internal).
private val UNINITIALIZED = Any()

class f_2<R, T>(
    private val u: Array<out Flow<T>>,
    private val v: () -> Array<T?>?,
    private val w: suspend FlowCollector<R>.(Array<T>) -> Unit,
    private val x: FlowCollector<R>,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val size = u.size
        // With no sources nothing is launched and nothing is emitted.
        if (size == 0) return

        val latestValues = arrayOfNulls<Any>(size)
        latestValues.fill(UNINITIALIZED)

        val resultChannel = Channel<IndexedValue<Any?>>(size)
        val nonClosed = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch {
                try {
                    u[i].collect(e_2(resultChannel, i))
                } finally {
                    // The last collector to finish closes the channel, which ends the receive loop
                    // below.
                    if (nonClosed.decrementAndGet() == 0) {
                        resultChannel.close()
                    }
                }
            }
        }

        var remaining = size
        // Epoch per index, so each batch takes at most one value per source flow
        val lastReceivedEpoch = ByteArray(size)
        var currentEpoch: Byte = 0

        while (true) {
            ++currentEpoch
            // Waits for one element, then drains queued ones; a closed channel yields null and
            // ends the loop.
            var element = resultChannel.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                // remaining counts sources with no value yet: with three sources, first values
                // from 0 and 2 leave 1, so nothing is emitted.
                if (previous === UNINITIALIZED) --remaining
                if (lastReceivedEpoch[index] == currentEpoch) break
                lastReceivedEpoch[index] = currentEpoch
                element = resultChannel.tryReceive().getOrNull() ?: break
            }

            if (remaining == 0) {
                val results = v()
                if (results == null) {
                    // Without a buffer from v, w gets latestValues itself, which later batches
                    // overwrite.
                    x.w(latestValues as Array<T>)
                } else {
                    latestValues.copyInto(results as Array<Any?>)
                    x.w(results as Array<T>)
                }
            }
        }
    }
}
