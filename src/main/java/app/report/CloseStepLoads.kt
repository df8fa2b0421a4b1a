package app.report

import app.entity.LeftoverItemEntity
import kotlinx.coroutines.flow.first

// The suspend work of close step 1, run by androidx.lifecycle.w0 kinds 5 and 6.

/** Close step 1's load: one leftover input per product baked in the open shift. */
suspend fun loadLeftoverInputs(viewModel: ProductCountViewModel) {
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
        viewModel.closingShiftId = shift.id
        viewModel.mutableItems.k(items)
    }
    viewModel.mutableBusy.k(false)
}

/** Close step 1's save of the leftovers entered, then the callback. */
suspend fun saveLeftovers(viewModel: ProductCountViewModel, onSaved: Function0<*>, shiftId: String) {
    @Suppress("UNCHECKED_CAST")
    val items = viewModel.mutableItems.d() as List<LeftoverInputItem>? ?: emptyList()
    val leftovers = ArrayList(items.map { LeftoverItemEntity(shiftId, it.productId, it.quantity) })
    viewModel.mutableBusy.k(true)
    viewModel.appContainer.leftoverRepository.uploadLeftoverItems(leftovers)
    viewModel.mutableBusy.k(false)
    onSaved.invoke()
}
