/*
 * Builds a revenue summary for the currently open shift and publishes it to the view model. It
 * loads that shift's baking entries, leftovers, price snapshots and cash transactions, plus all
 * products, then makes one line per priced product. Line totals are summed into revenue, and
 * non-deleted cash amounts are added to give expected cash. The summary is set on mutableItems
 * before mutableBusy is cleared; with no open shift, only busy is cleared.
 */
package app.report

import app.bakery.ui.ShiftTimeComparator
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SummaryBuilder(
    private val viewModel: LoadingViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** Launched by LoadingViewModel on its scope. */
    override suspend fun invoke(scope: CoroutineScope) = build()

    suspend fun build() {
        val container = viewModel.appContainer

        val shift = container.shiftRepository.getOpenShift()
        if (shift == null) {
            viewModel.mutableBusy.value = false
            return
        }

        val bakes = container.bakingRepository.observeBakingEntriesByShift(shift.id).first()
        val leftoverRows = container.leftoverRepository.getLeftoverItemsByShift(shift.id)
        val leftoversByProduct = leftoverRows.associateBy { it.productId }
        val priceRows = container.priceSnapshotRepository.getPriceSnapshotsByShift(shift.id)
        val priceByProduct = priceRows.associateBy { it.productId }
        val productNames = container.productRepository.observeProducts().first().associateBy { it.id }
        val cashRows = container.cashRepository.observeCashTransactionsByShift(shift.id).first()
        val bakesByProduct = bakes.groupBy { it.productId }
        // Lines come from the price snapshots, so a product that was baked but has no snapshot, or
        // whose priceAtOpen is null, gets no line and adds nothing to revenue.
        val productLines = priceByProduct.keys.mapNotNull { productId ->
            val priceSnap = priceByProduct[productId] ?: return@mapNotNull null
            val price = BigDecimal(priceSnap.priceAtOpen ?: return@mapNotNull null)
            val entries = bakesByProduct[productId].orEmpty()
            // Deleted entries do not count toward baked, yet they stay in the line's entry list,
            // which is sorted by timestamp.
            val baked = entries.filterNot { it.isDeleted }.sumOf { it.quantity }
            val leftover = leftoversByProduct[productId]?.quantity ?: 0
            // Clamped at zero: baked 12, leftover 3, price 2.50 gives 9 sold and 22.50; leftover
            // 15 gives 0.
            val sold = max(baked - leftover, 0)
            val lineTotal = price.multiply(BigDecimal(sold))
            ProductLineItem(
                productId,
                productNames[productId]?.name ?: productId,
                baked,
                leftover,
                price,
                lineTotal,
                entries.sortedBy { it.timestamp }
            )
        }.sortedWith(ShiftTimeComparator(productNames, 1))

        val revenue = productLines.fold(BigDecimal.ZERO) { acc, line -> acc + line.lineTotal }
        val netCash = cashRows.filterNot { it.isDeleted }
            .fold(BigDecimal.ZERO) { acc, tx -> acc + BigDecimal(tx.amount) }
        // Net cash is signed, so revenue 22.50 with net cash -5.00 gives expected cash 17.50; with
        // no lines and no cash, all three totals are zero.
        val expectedCash = revenue + netCash

        viewModel.mutableItems.value = RevenueSummaryUiState(
            productLines,
            revenue,
            cashRows,
            netCash,
            expectedCash
        )
        viewModel.mutableBusy.value = false
    }
}
