package androidx.lifecycle

import app.entity.LeftoverItemEntity
import app.report.LeftoverInputItem
import app.report.ProductCountViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Merged suspend blocks launched on a view model's scope; kind picks the role.
 * 5: close step 1's load, one leftover input per product baked in the open shift.
 * 6: close step 1's save of the leftovers entered, then the callback.
 */
class w0 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, viewModel, null, null)

    constructor(viewModel: Any?, callback: Any?, id: Any?, continuation: Continuation<*>?, kind: Int) :
        this(kind, viewModel, callback, id)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> loadLeftoverInputs(first as ProductCountViewModel)
            6 -> saveLeftovers(first as ProductCountViewModel, second as Function0<*>, third as String)
            else -> throw UnsupportedOperationException("w0 kind $kind")
        }
    }

    private suspend fun loadLeftoverInputs(viewModel: ProductCountViewModel) {
        val container = viewModel.appContainer
        val shift = container.shiftRepository.getOpenShift()
        if (shift != null) {
            // Deleted bakes do not count; products without a live bake get no row.
            val baked = container.bakingRepository.observeBakingEntriesByShift(shift.id).first()
                .filter { !it.isDeleted }
                .groupBy { it.productId }
                .mapValues { (_, entries) -> entries.sumOf { it.quantity } }
            // Leftovers saved earlier (back from step 2) come back as the starting quantities.
            val saved = container.leftoverRepository.getLeftoverItemsByShift(shift.id).associateBy { it.productId }
            val items = container.productRepository.observeProducts().first()
                .filter { it.id in baked }
                .map { product ->
                    val quantity = viewModel.quantities[product.id] as Int? ?: saved[product.id]?.quantity ?: 0
                    LeftoverInputItem(product.id, product.name, baked.getValue(product.id), quantity)
                }
            // The save is keyed by the shift being closed.
            viewModel.pendingProductId = shift.id
            viewModel.mutableItems.k(items)
        }
        viewModel.mutableBusy.k(false)
    }

    private suspend fun saveLeftovers(viewModel: ProductCountViewModel, onSaved: Function0<*>, shiftId: String) {
        @Suppress("UNCHECKED_CAST")
        val items = viewModel.mutableItems.d() as List<LeftoverInputItem>? ?: emptyList()
        val leftovers = ArrayList(items.map { LeftoverItemEntity(shiftId, it.productId, it.quantity) })
        viewModel.mutableBusy.k(true)
        viewModel.appContainer.leftoverRepository.uploadLeftoverItems(leftovers)
        viewModel.mutableBusy.k(false)
        onSaved.invoke()
    }
}
