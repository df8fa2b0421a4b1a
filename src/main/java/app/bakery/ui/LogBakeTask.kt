package app.bakery.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine that logs one bake of the open shift: runs SyncTaskRunner.runBakingEntry, which
 * writes the baking entry and queues its sync event. Launched from LogBakeDialogFragment.addQuantity.
 */
class LogBakeTask(
    private val owner: ShopViewModel,
    private val shiftId: String,
    private val productId: String,
    private val quantity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { SyncTaskRunner().runBakingEntry(owner, shiftId, productId, quantity) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
