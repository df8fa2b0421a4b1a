// Moved out of the build from src/main/java/app/bakery/ui/SyncTaskRunner.kt (runFlow), unchanged:
// kotlinx.coroutines' combineInternal per-flow collector, which needs the library-internal
// flow.merge.ParallelFlowCollector. No app job calls it.
import flow.merge.ParallelFlowCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

    /**
     * active must start at flows.size. Decrementing in finally counts failure and cancellation
     * too. The atomic decrement lets exactly one caller see zero and close.
     */
    suspend fun runFlow(
        flows: Array<Flow<Unit>>,
        index: Int,
        active: AtomicInteger,
        out: Channel<Unit>,
    ) {
        try {
            flows[index].collect(ParallelFlowCollector(out, index))
        } finally {
            // The last finished flow closes the shared channel.
            if (active.decrementAndGet() == 0) {
                out.close()
            }
        }
    }
