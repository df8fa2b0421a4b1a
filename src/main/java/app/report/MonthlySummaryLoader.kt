package app.report

import app.bakery.ui.ShiftTimeComparator
import app.sort.BakingOrderComparator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId

/**
 * Loads the summary of a shift: staff name, per-product baked, leftover and sold quantities with
 * prices, cash transactions and cash totals, then posts it and clears the loading flag.
 *
 * @param viewModel Parent [DateFormatViewModel]; provides DAOs, formatters, and state mutators.
 */
class MonthlySummaryLoader(private val viewModel: DateFormatViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val container = viewModel.appContainer
        val timeFmt = viewModel.timeFormatter
        val dateFmt = viewModel.dateFormatter

        // If no shift comes back, the loading flag is cleared and nothing is posted, so the
        // previous summary state stays as it was.
        val shift = container.shiftRepository.getLatestClosedShift()
            ?: run { viewModel.mutableLoading.k(false); return }
        val staffName = container.staffRepository.observeStaffById(shift.staffId).first()
            ?.name ?: shift.staffId
        val bakings = container.bakingRepository.observeBakingEntriesByShift(shift.id).first()
        val leftovers = container.leftoverRepository.getLeftoverItemsByShift(shift.id).associateBy { it.productId }
        val priceSnapshots = container.priceSnapshotRepository.getPriceSnapshotsByShift(shift.id).associateBy { it.productId }
        val products = container.productRepository.observeProducts().first()
            .associateBy { it.id }
        val transactions = container.cashRepository.observeCashTransactionsByShift(shift.id).first()

        val byProduct = bakings.groupBy { it.productId }
        // Only products with a price; sold = non-deleted baked quantity minus leftovers, never below zero
        val productLines = priceSnapshots.mapNotNull { (pid, snap) ->
            val price = snap.priceAtOpen?.let { BigDecimal(it) } ?: return@mapNotNull null
            val entries = byProduct[pid].orEmpty()
            // Deleted entries are left out of the baked total but are still passed, ordered, to
            // the line item.
            val baked = entries.filter { !it.isDeleted }.sumOf { it.quantity }
            val leftover = leftovers[pid]?.quantity ?: 0
            val sold = (baked - leftover).coerceAtLeast(0)
            // Line total is price times sold, not baked; for example, 2.50 × (12 baked − 3 leftover) =
            // 22.50. The name falls back to the product id.
            ProductLineItem(pid, products[pid]?.name ?: pid, baked, leftover, price, price.multiply(BigDecimal(sold)), entries.sortedWith(BakingOrderComparator(8)))
        }.sortedWith(ShiftTimeComparator(products, 2))

        // Missing amounts count as zero; a non-numeric string makes BigDecimal throw.
        val revenue = BigDecimal(shift.revenue ?: "0")
        val netTransactions = BigDecimal(shift.netTransactions ?: "0")
        // The day comes from the system default zone, so a shift opened near midnight falls on the
        // local date.
        val shiftDay = Instant.ofEpochMilli(shift.openedAt).atZone(ZoneId.systemDefault()).toLocalDate()
        val dayShifts = container.shiftRepository.observeShiftsOn(shiftDay).first()
        // 1-based position of this shift among the day's shifts; the list size when it is not found
        val shiftNumber = (dayShifts.indexOfFirst { it.id == shift.id }.let { if (it >= 0) it + 1 else dayShifts.size })

        viewModel.mutableShifts.k(ShiftSummaryState(
            staffName,
            timeFmt.format(Instant.ofEpochMilli(shift.openedAt)),
            timeFmt.format(Instant.ofEpochMilli(shift.closedAt ?: System.currentTimeMillis())),
            shiftNumber,
            dateFmt.format(Instant.ofEpochMilli(shift.openedAt)),
            productLines,
            revenue,
            transactions,
            netTransactions,
            BigDecimal(shift.expectedCash ?: "0"),
            BigDecimal(shift.actualCash ?: "0"),
            BigDecimal(shift.discrepancy ?: "0")
        ))
        viewModel.mutableLoading.k(false)
    }
}
