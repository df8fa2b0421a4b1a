package app.report

import app.bakery.ui.ShiftTimeComparator
import app.data.query.DbQueryFunction
import app.database.dao.ShiftDaoImpl
import app.entity.ShiftEntity
import app.sort.BakingOrderComparator
import kotlinx.coroutines.CoroutineScope
import q8.t1_2
import va.g0_2
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId

/**
 * Loads the summary of a shift: staff name, per-product baked, leftover and sold quantities with
 * prices, cash transactions and cash totals, then posts it and clears the loading flag.
 *
 * @param viewModel Parent [DateFormatViewModel]; provides DAOs, formatters, and state mutators.
 */
class MonthlySummaryLoader(private val viewModel: DateFormatViewModel) {

    suspend fun load(scope: CoroutineScope) {
        val repository = viewModel.dailyCheckoutRepository
        val timeFmt = viewModel.currencyFormat
        val dateFmt = viewModel.budgetRepository

        // If no shift comes back, the loading flag is cleared and nothing is posted, so the
        // previous summary state stays as it was.
        val shift = t1_2.h0((repository.shiftRepository.shiftDao as ShiftDaoImpl).db, DbQueryFunction(16), true, false) as ShiftEntity?
            ?: run { viewModel.mutableLoading.k(false); return }
        val staffName = g0_2.h(repository.staffDao.observeStaffById(shift.staffId))
            ?.name ?: shift.staffId
        val bakings = g0_2.h(repository.bakingEntryDao.observeBakingEntriesByShift(shift.id))
        val leftovers = repository.leftoverDao.getLeftoverItemsByShift(shift.id).associateBy { it.productId }
        val priceSnapshots = repository.priceSnapshotDao.getPriceSnapshotsByShift(shift.id).associateBy { it.productId }
        val products = g0_2.h(repository.productDao.observeProducts())
            .associateBy { it.id }
        val expenses = g0_2.h(repository.cashTransactionDao.observeCashTransactionsByShift(shift.id))

        val byProduct = bakings.groupBy { it.productId }
        // Only products with a price; sold = non-deleted baked quantity minus leftovers, never below zero
        val productLines = priceSnapshots.mapNotNull { (pid, snap) ->
            val price = snap.priceAtOpen?.let { BigDecimal(it) } ?: return@mapNotNull null
            val entries = byProduct[pid].orEmpty()
            // Deleted entries are left out of the baked total but are still passed, ordered, to
            // the line item.
            val baked = entries.filter { !it.isDeleted }.sumOf { it.quantity }
            val left = leftovers[pid]?.quantity ?: 0
            val sold = (baked - left).coerceAtLeast(0)
            // Line total is price times sold, not baked; for example, 2.50 × (12 baked − 3 left) =
            // 22.50. The name falls back to the product id.
            ProductLineItem(pid, products[pid]?.name ?: pid, baked, left, price, price.multiply(BigDecimal(sold)), entries.sortedWith(BakingOrderComparator(8)))
        }.sortedWith(ShiftTimeComparator(products, 2))

        // Missing amounts count as zero; a non-numeric string makes BigDecimal throw.
        val expected = BigDecimal(shift.revenue ?: "0")
        val discrepancy = BigDecimal(shift.netTransactions ?: "0")
        // The day comes from the system default zone, so a shift opened near midnight falls on the
        // local date.
        val today = Instant.ofEpochMilli(shift.openedAt).atZone(ZoneId.systemDefault()).toLocalDate()
        val allShifts = g0_2.h(repository.shiftRepository.observeShiftsOn(today))
        // 1-based position of this shift among the day's shifts; the list size when it is not found
        val sNum = (allShifts.indexOfFirst { it.id == shift.id }.let { if (it >= 0) it + 1 else allShifts.size })

        viewModel.mutableShifts.k(ShiftSummaryState(
            staffName = staffName,
            openedAt = timeFmt.format(Instant.ofEpochMilli(shift.openedAt)),
            closedAt = timeFmt.format(Instant.ofEpochMilli(shift.closedAt ?: System.currentTimeMillis())),
            shiftNumber = sNum,
            date = dateFmt.format(Instant.ofEpochMilli(shift.openedAt)),
            productLines = productLines,
            expectedRevenue = expected,
            cashTransactions = expenses,
            discrepancy = discrepancy,
            expectedCash = BigDecimal(shift.expectedCash ?: "0"),
            actualCash = BigDecimal(shift.actualCash ?: "0"),
            cashDiscrepancy = BigDecimal(shift.discrepancy ?: "0")
        ))
        viewModel.mutableLoading.k(false)
    }
}
