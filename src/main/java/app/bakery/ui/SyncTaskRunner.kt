package app.bakery.ui

import flow.merge.ParallelFlowCollector
import app.sync.BakingKind
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

class SyncTaskRunner {
    suspend fun runBakingEntry(
        owner: ActiveShiftViewModel,
        shiftId: String,
        productId: String,
        quantity: Int,
    ) {
        // Every entry is recorded as BakingKind.BAKED.
        owner.repository.syncRepository.createBakingEntry(shiftId, productId, quantity, BakingKind.BAKED)
    }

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
}
