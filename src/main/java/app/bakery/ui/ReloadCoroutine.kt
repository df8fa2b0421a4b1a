package app.bakery.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Voids one record by id through its own repository, taken from the owner: kind 0 a baking entry,
 * any other kind a cash transaction. Launched as a coroutine by the delete dialogs.
 */
class ReloadCoroutine(
    private val owner: ShopViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    suspend fun reload() {
        if (kind == 0) {
            owner.container.bakingRepository.updateBakingEntry(id)
        } else {
            owner.container.cashRepository.updateCashTransaction(id)
        }
    }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { reload() }.startCoroutineUninterceptedOrReturn(continuation)
}
