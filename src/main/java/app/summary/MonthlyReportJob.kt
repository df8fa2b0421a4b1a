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
    month: String,
    request: ShiftEntity,
    settings: StaffEntity?,
) {
    // The three shift queries start concurrently and are awaited below, so their latency overlaps;
    // each takes only the first emission of its flow.
    val bakingJob = scope.async { container.bakingRepository.observeBakingEntriesByShift(month).first() }
    val leftoverJob = scope.async { container.leftoverRepository.getLeftoverItemsByShift(month) }
    val priceJob = scope.async { container.priceSnapshotRepository.getPriceSnapshotsByShift(month) }

    val baking = bakingJob.await()
    val leftovers = leftoverJob.await()
    // associateBy keeps the last item per productId, so duplicate leftovers for a product count
    // once.
    val leftoverByProduct: Map<String, LeftoverItemEntity> = leftovers.associateBy(LeftoverItemEntity::productId)
    val snapshots = priceJob.await()
    val snapshotByProduct: Map<String, PriceSnapshotEntity> = snapshots.associateBy(PriceSnapshotEntity::productId)
    val products = container.productRepository.observeProducts().first()
    val productsById = products.associateBy(ProductEntity::id)
    val cashLines = container.cashRepository.observeCashTransactionsByShift(month).first()
    val bakingByProduct = baking.groupBy(BakingEntryEntity::productId)

    val lineItems = mutableListOf<ProductLineItem>()
    // Only products with a price snapshot are costed; baking entries for other products are
    // dropped.
    for (productId in snapshotByProduct.keys) {
        val snapshot = snapshotByProduct[productId]
        // A null priceAtOpen skips the product; a non-numeric string throws NumberFormatException.
        val cost = snapshot?.priceAtOpen?.let(::BigDecimal)
        if (snapshot != null && cost != null) {
            val productBakingEntries: List<BakingEntryEntity> = bakingByProduct[productId].orEmpty()
            // Deleted entries are left out of the baked count but stay in bakingEntries below.
            val live = productBakingEntries.filter { !it.isDeleted }
            val baked = live.sumOf(BakingEntryEntity::quantity)
            val leftoverQty = leftoverByProduct[productId]?.quantity ?: 0
            // Floors at zero when leftovers exceed baked, e.g. baked 10, leftover 12 gives 0, not
            // -2. Baked 10, leftover 2 at cost 2.50 gives 8 and spend 20.00.
            val fulfilled = (baked - leftoverQty).coerceAtLeast(0)
            val fulfilledSpend = cost.multiply(BigDecimal(fulfilled))
            val name = productsById[productId]?.name ?: productId
            lineItems += ProductLineItem(
                productId,
                name,
                baked,
                leftoverQty,
                cost,
                fulfilledSpend,
                productBakingEntries.sortedWith(BakingOrderComparator(17)),
            )
        }
    }
    val costedItems: List<ProductLineItem> = lineItems.sortedWith(ShiftTimeComparator(productsById, 4))

    // The calendar day uses the device's current time zone, so the same shift can land on a
    // different day elsewhere.
    val shiftLocal = Instant.ofEpochMilli(request.openedAt).atZone(ZoneId.systemDefault()).toLocalDate()
    val shiftsToday = container.shiftRepository.observeShiftsOn(shiftLocal).first()
    // 1-based position of this shift among the day's shifts; the day's count if it is not listed
    val shiftNumber = shiftsToday.indexOfFirst { it.id == request.id }
        .takeIf { it >= 0 }?.plus(1) ?: shiftsToday.size

    // Missing totals show as zero, and an open shift shows "—" as its closed time.
    mutableStatus.value = ShiftDetailUiState(
        settings?.name ?: request.staffId,
        dateTimeFormatter.format(Instant.ofEpochMilli(request.openedAt)),
        request.closedAt?.let { dateTimeFormatter.format(Instant.ofEpochMilli(it)) } ?: "—",
        shiftNumber,
        dateFormatter.format(Instant.ofEpochMilli(request.openedAt)),
        BigDecimal(request.openingDeposit),
        costedItems,
        cashLines,
        BigDecimal(request.revenue ?: "0"),
        BigDecimal(request.netTransactions ?: "0"),
        BigDecimal(request.expectedCash ?: "0"),
        BigDecimal(request.actualCash ?: "0"),
        BigDecimal(request.discrepancy ?: "0"),
    )
    mutableLoading.value = false
}
