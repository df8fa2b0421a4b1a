package app.bakery.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ShiftMapCollector(
    val owner: ShopViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    suspend fun collect() {
        // Kind 0 reads once and returns. Other kinds suspend, replacing the map per emission
        // through StateCollector kind 0. Repeated ids keep the last name.
        if (kind == 0) {
            owner.productNames.value = owner.container.productRepository.getProducts()
                .associate { product -> product.id to product.name }
            return
        }
        owner.container.productRepository.observeProducts().collect(StateCollector(0, owner))
    }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { collect() }.startCoroutineUninterceptedOrReturn(continuation)
}
