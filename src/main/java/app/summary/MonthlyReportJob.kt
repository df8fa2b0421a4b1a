/*
 * Builds the detail state for one shift. The shift's baking entries, leftovers and price snapshots
 * are loaded in parallel, then its products and cash transactions. Each priced product becomes a
 * line item with its baked and leftover counts, price and total. The items are sorted for display,
 * and the shift is numbered among the shifts opened on the same local day. Everything is published
 * through mutableStatus before mutableLoading is cleared.
 */
package app.summary

import app.bakery.ui.ShiftTimeComparator
import app.entity.BakingEntryEntity
import app.entity.LeftoverItemEntity
import app.entity.PriceSnapshotEntity
import app.entity.ProductEntity
import app.entity.ShiftEntity
import app.entity.StaffEntity
import app.report.ProductLineItem
import app.sort.BakingOrderComparator
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

/**
 * Loads the shift's baking entries, leftovers and price snapshots, costs every
 * product that has a price snapshot (products without one are skipped), and
 * publishes the shift detail state.
 */
internal suspend fun ShiftDetailViewModel.monthlyReportJob(
    scope: CoroutineScope,
    shiftId: String,
    shift: ShiftEntity,
    staff: StaffEntity?,
) {
    // All three loads start before the first await, so they run at the same time; first() takes
    // only the current emission of the observed flow.
    val bakingJob = scope.async { container.bakingRepository.observeBakingEntriesByShift(shiftId).first() }
    val leftoverJob = scope.async { container.leftoverRepository.getLeftoverItemsByShift(shiftId) }
    val priceJob = scope.async { container.priceSnapshotRepository.getPriceSnapshotsByShift(shiftId) }

    val baking = bakingJob.await()
    val leftovers = leftoverJob.await()
    // associateBy keeps the last entry when a product appears more than once.
    val leftoverByProduct: Map<String, LeftoverItemEntity> = leftovers.associateBy(LeftoverItemEntity::productId)
    val snapshots = priceJob.await()
    val snapshotByProduct: Map<String, PriceSnapshotEntity> = snapshots.associateBy(PriceSnapshotEntity::productId)
    val products = container.productRepository.observeProducts().first()
    val productsById = products.associateBy(ProductEntity::id)
    val cashLines = container.cashRepository.observeCashTransactionsByShift(shiftId).first()
    val bakingByProduct = baking.groupBy(BakingEntryEntity::productId)

    val lineItems = mutableListOf<ProductLineItem>()
    for (productId in snapshotByProduct.keys) {
        val snapshot = snapshotByProduct[productId]
        // A null priceAtOpen gives a null price and skips the product; otherwise the string is
        // parsed exactly as a BigDecimal.
        val price = snapshot?.priceAtOpen?.let(::BigDecimal)
        if (snapshot != null && price != null) {
            val productBakingEntries: List<BakingEntryEntity> = bakingByProduct[productId].orEmpty()
            // Deleted entries are left out of the baked count but are still passed to the line
            // item below.
            val live = productBakingEntries.filter { !it.isDeleted }
            val baked = live.sumOf(BakingEntryEntity::quantity)
            val leftoverQty = leftoverByProduct[productId]?.quantity ?: 0
            // Floors at zero when leftovers exceed baked, e.g. baked 10, leftover 12 gives 0, not
            // -2. Baked 10, leftover 2 at price 2.50 gives 8 sold and 20.00.
            val sold = (baked - leftoverQty).coerceAtLeast(0)
            val lineTotal = price.multiply(BigDecimal(sold))
            // Falls back to the product id when the product is not in the loaded list.
            val name = productsById[productId]?.name ?: productId
            lineItems += ProductLineItem(
                productId,
                name,
                baked,
                leftoverQty,
                price,
                lineTotal,
                productBakingEntries.sortedWith(BakingOrderComparator(17)),
            )
        }
    }
    val costedItems: List<ProductLineItem> = lineItems.sortedWith(ShiftTimeComparator(productsById, 4))

    // The day comes from the device time zone, so a shift opened near midnight falls on whatever
    // date that zone gives.
    val shiftDay = Instant.ofEpochMilli(shift.openedAt).atZone(ZoneId.systemDefault()).toLocalDate()
    val dayShifts = container.shiftRepository.observeShiftsOn(shiftDay).first()
    // 1-based position of this shift among the day's shifts; the day's count if it is not listed
    val shiftNumber = dayShifts.indexOfFirst { it.id == shift.id }
        .takeIf { it >= 0 }?.plus(1) ?: dayShifts.size

    // Missing totals are shown as zero and an open shift's closing time as a dash; openingDeposit
    // has no fallback and must parse.
    mutableStatus.value = ShiftDetailUiState(
        staff?.name ?: shift.staffId,
        dateTimeFormatter.format(Instant.ofEpochMilli(shift.openedAt)),
        shift.closedAt?.let { dateTimeFormatter.format(Instant.ofEpochMilli(it)) } ?: "—",
        shiftNumber,
        dateFormatter.format(Instant.ofEpochMilli(shift.openedAt)),
        BigDecimal(shift.openingDeposit),
        costedItems,
        cashLines,
        BigDecimal(shift.revenue ?: "0"),
        BigDecimal(shift.netTransactions ?: "0"),
        BigDecimal(shift.expectedCash ?: "0"),
        BigDecimal(shift.actualCash ?: "0"),
        BigDecimal(shift.discrepancy ?: "0"),
    )
    // Set only after the state is published, so loading ends once the data is in place.
    mutableLoading.value = false
}
