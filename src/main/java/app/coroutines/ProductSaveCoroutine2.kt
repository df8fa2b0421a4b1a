package app.coroutines

import app.report.CloseStep3ViewModel
import app.report.ReconciliationState
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Merged suspend blocks launched on a view model's scope; kind picks the role.
 * 2: close step 3's load of the open shift's figures (deposit, revenue, net cash, expected cash).
 */
class ProductSaveCoroutine2(
    private val viewModel: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> loadReconciliation(viewModel as CloseStep3ViewModel)
            else -> throw UnsupportedOperationException("ProductSaveCoroutine2 kind $kind")
        }
    }

    private suspend fun loadReconciliation(viewModel: CloseStep3ViewModel) {
        val container = viewModel.container
        val shift = container.shiftRepository.getOpenShift()
        if (shift != null) {
            val baked = container.bakingRepository.observeBakingEntriesByShift(shift.id).first()
                .filter { !it.isDeleted }
                .groupBy { it.productId }
            val leftovers = container.leftoverRepository.getLeftoverItemsByShift(shift.id).associateBy { it.productId }
            // Same rule as close step 2: only products with an opening price count, each at
            // price x (baked - leftover), never below zero.
            val revenue = container.priceSnapshotRepository.getPriceSnapshotsByShift(shift.id)
                .fold(BigDecimal.ZERO) { total, snapshot ->
                    val price = snapshot.priceAtOpen ?: return@fold total
                    val bakedCount = baked[snapshot.productId].orEmpty().sumOf { it.quantity }
                    val sold = (bakedCount - (leftovers[snapshot.productId]?.quantity ?: 0)).coerceAtLeast(0)
                    total + BigDecimal(price).multiply(BigDecimal(sold))
                }
            val net = container.cashRepository.observeCashTransactionsByShift(shift.id).first()
                .filter { !it.isDeleted }
                .fold(BigDecimal.ZERO) { total, transaction -> total + BigDecimal(transaction.amount) }
            viewModel.shiftStateLive.k(ReconciliationState(shift.id, BigDecimal(shift.openingDeposit), revenue, net, revenue + net))
        }
        viewModel.loadingMutable.k(false)
    }
}
