package app.summary

import app.bakery.ui.ShiftTimeComparator
import app.entity.BakingEntryEntity
import app.entity.LeftoverItemEntity
import app.entity.PriceSnapshotEntity
import app.entity.ProductEntity
import app.entity.ShiftEntity
import app.entity.StaffEntity
import app.report.ProductLineItem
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
internal suspend fun MonthlyReport.monthlyReportJob(
    scope: CoroutineScope,
    month: String,
    request: ShiftEntity,
    settings: StaffEntity?,
) {
    // The three shift queries start concurrently and are awaited below, so their latency overlaps;
    // each takes only the first emission of its flow.
    val bakingJob = scope.async { component.bakingDao.entriesForShift(month).first() }
    val leftoverJob = scope.async { component.leftoverDao.leftoversForShift(month).first() }
    val priceJob = scope.async { component.priceDao.snapshotsForShift(month).first() }

    val baking = bakingJob.await()
    val leftovers = leftoverJob.await()
    // associateBy keeps the last item per productId, so duplicate leftovers for a product count
    // once.
    val leftoverByProduct: Map<String, LeftoverItemEntity> = leftovers.associateBy(LeftoverItemEntity::productId)
    val snapshots = priceJob.await()
    val snapshotByProduct: Map<String, PriceSnapshotEntity> = snapshots.associateBy(PriceSnapshotEntity::productId)
    val products = component.productDao.allProducts().first()
    val productsById = products.associateBy(ProductEntity::id)
    val cashLines = component.cashDao.transactionsFor(month).first()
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
                productId = productId,
                displayName = name,
                bakedQuantity = baked,
                leftoverQuantity = leftoverQty,
                costPerItem = cost,
                fulfilledSpend = fulfilledSpend,
                bakingEntries = productBakingEntries.sortedWith(BakingEntryComparator(17)),
            )
        }
    }
    val costedItems: List<ProductLineItem> = lineItems.sortedWith(ShiftTimeComparator(productsById, 4))

    // The calendar day uses the device's current time zone, so the same shift can land on a
    // different day elsewhere.
    val shiftLocal = Instant.ofEpochMilli(request.openedAt).atZone(ZoneId.systemDefault()).toLocalDate()
    val shiftsToday = component.budgetDao.shiftsOn(shiftLocal).first()
    // 1-based position of this shift among the day's shifts; the day's count if it is not listed
    val shiftNumber = shiftsToday.indexOfFirst { it.id == request.id }
        .takeIf { it >= 0 }?.plus(1) ?: shiftsToday.size

    // Missing totals show as zero, and an open shift shows "—" as its closed time.
    mutableUi.value = ShiftDetailUiState(
        cashierName = settings?.name ?: request.staffId,
        openedTime = timeFormatter.format(Instant.ofEpochMilli(request.openedAt)),
        closedTime = request.closedAt?.let { timeFormatter.format(Instant.ofEpochMilli(it)) } ?: "—",
        shiftNumber = shiftNumber,
        shiftDate = dateFormatter.format(Instant.ofEpochMilli(request.openedAt)),
        openingFloat = BigDecimal(request.openingDeposit),
        orders = costedItems,
        transactions = cashLines,
        revenue = BigDecimal(request.revenue ?: "0"),
        totalCashRecievedInShift = BigDecimal(request.netTransactions ?: "0"),
        expectedCash = BigDecimal(request.expectedCash ?: "0"),
        actualCash = BigDecimal(request.actualCash ?: "0"),
        discrepancy = BigDecimal(request.discrepancy ?: "0"),
    )
    mutableBusy.value = false
}
