/*
 * Turns stored shift data into display-ready reports and exposes day cards through LiveData.
 * buildSummary reads a shift, its staff, baking entries, leftovers, price snapshots, products and
 * cash transactions, each as a one-time read with first(). It then derives per-product sold counts
 * and revenue, the shift's ordinal within its opening day, and formatted money and time strings.
 * loadDay hands the date and this view model to SummaryBuilder, which uses the repository and
 * formatters exposed here.
 */
package app.summary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bakery.ui.ShiftTimeComparator
import app.format.CurrencyFormat
import app.receipt.ProductRowUi
import app.receipt.ShiftReport
import app.receipt.TransactionRowUi
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class SummaryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The cast assumes the application class is JalvonexFlowApplication; any other Application
     * throws ClassCastException here.
     */
    internal val repository = (application as JalvonexFlowApplication).container

    /** The day's closed shifts as cards, in opening order. */
    val mutableResult = MutableLiveData<List<DayShiftCardUiItem>>()
    /**
     * Same object as mutableResult, typed read-only for observers.
     */
    val result: LiveData<List<DayShiftCardUiItem>> = mutableResult

    /**
     * Starts true, so observers see a loading state until something sets it false.
     */
    val mutableLoading = MutableLiveData(true)
    val loading: LiveData<Boolean> = mutableLoading

    var loadStarted = false

    /** Loads the day's cards (dateIso as yyyy-MM-dd). */
    suspend fun loadDay(dateIso: String) = SummaryBuilder(dateIso, this).build()

    // Cached formatters
    internal val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH)
        .withZone(ZoneId.systemDefault())
    /**
     * The zone is captured when the view model is created, so a later change of the device zone is
     * not reflected in formatted times.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.ENGLISH)
        .withZone(ZoneId.systemDefault())
    /**
     * No locale is given, so the default locale applies, though this numeric pattern does not
     * depend on it.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        .withZone(ZoneId.systemDefault())

    /**
     * Returns null only when no shift has this id; the other reads proceed with whatever they
     * return.
     */
    suspend fun buildSummary(shiftId: String): ShiftReport? {
        val shift = repository.shiftRepository.getShiftById(shiftId) ?: return null
        val staff: app.entity.StaffEntity? = repository.staffRepository.observeStaffById(shift.staffId).first()
        // Falls back to the raw staff id when no staff record exists.
        val staffName = staff?.name ?: shift.staffId

        val bakingEntries   = repository.bakingRepository.observeBakingEntriesByShift(shiftId).first()
        // associateBy keeps the last item for a duplicated productId.
        val leftoverMap     = repository.leftoverRepository.getLeftoverItemsByShift(shiftId).associateBy { it.productId }
        val priceSnapshots  = repository.priceSnapshotRepository.getPriceSnapshotsByShift(shiftId).associateBy { it.productId }
        val productsMap     = repository.productRepository.observeProducts().first().associateBy { it.id }
        val transactions    = repository.cashRepository.observeCashTransactionsByShift(shiftId).first()

        // Group baking entries by product
        val bakingByProduct = bakingEntries.groupBy { it.productId }
        // Rows exist only for products with a price snapshot, so baked products without one get no
        // row.
        val productRows =
            priceSnapshots.keys
                .sortedWith(ShiftTimeComparator(productsMap, 3))
                .mapNotNull { productId ->
                    val snap = priceSnapshots[productId]
                    // Skip this product row if either the price snapshot or its open price is null
                    val price = snap?.priceAtOpen?.let { BigDecimal(it) } ?: return@mapNotNull null
                    // Deleted baking entries count neither in the per-batch list nor in the total.
                    val entries     = bakingByProduct[productId].orEmpty().filter { !it.isDeleted }
                    val bakedTotal  = entries.sumOf { it.quantity }
                    val leftover    = leftoverMap[productId]?.quantity ?: 0
                    // For example, baked 10 and leftover 12 gives sold 0 rather than -2, so
                    // revenue becomes zero.
                    val sold        = (bakedTotal - leftover).coerceAtLeast(0)
                    // A missing product falls back to showing its id as the name.
                    val product     = productsMap[productId]
                    ProductRowUi(
                        name = product?.name ?: productId,
                        bakingCounts = entries.sortedBy { it.timestamp }.map { it.quantity },
                        bakedTotal = bakedTotal,
                        leftover = leftover,
                        sold = sold,
                        priceAtOpen = CurrencyFormat.format(price, currencySymbol),
                        revenue = CurrencyFormat.format(price.multiply(BigDecimal(sold)), currencySymbol)
                    )
                }

        val openInstant  = Instant.ofEpochMilli(shift.openedAt)
        // The open time is converted to a local date in the system zone, so a shift opened just
        // after midnight belongs to the new day.
        val openLocalDate = openInstant.atZone(ZoneId.systemDefault()).toLocalDate()

        // Shifts opened on the same day, used to number this shift
        val sameDay = repository.shiftRepository.observeShiftsOn(openLocalDate).first()
        // One-based position in the day's list as returned, e.g. index 2 gives shift 3; if the
        // shift is absent, the day's shift count is used instead.
        val shiftNumber = sameDay.indexOfFirst { it.id == shift.id }
            .takeIf { it >= 0 }?.plus(1) ?: sameDay.size

        // Null stored amounts count as zero; a non-numeric string makes BigDecimal throw
        // NumberFormatException.
        val revenue      = BigDecimal(shift.revenue ?: "0")
        val net          = BigDecimal(shift.netTransactions ?: "0")
        val actualCash   = BigDecimal(shift.actualCash ?: "0")
        val discrepancy  = BigDecimal(shift.discrepancy ?: "0")

        // Zero and positive discrepancies get an explicit "+", while negatives get no added sign.
        val discrepancySign = if (discrepancy >= BigDecimal.ZERO) "+" else ""

        return ShiftReport(
            staffName = staffName,
            openedAt = dateTimeFormatter.format(openInstant),
            closedAt = shift.closedAt
                ?.let { dateTimeFormatter.format(Instant.ofEpochMilli(it)) } ?: "\u2014",
            shiftNumber = shiftNumber.toString(),
            date = dateFormatter.format(openInstant),
            openingDeposit = null,
            productRows = productRows,
            transactions = transactions.filter { !it.isDeleted }.map { tx ->
                val txAmount = BigDecimal(tx.amount)
                // Uses the Unicode minus sign and prints the absolute value with two decimals,
                // e.g. -5.5 becomes "−", the symbol, a space and "5.50"; String.format uses the
                // default locale's decimal separator.
                val sign = if (txAmount < BigDecimal.ZERO) "\u2212" else "+"
                TransactionRowUi(
                    description = tx.description ?: "\u2014",
                    amount = sign + currencySymbol + " " + "%.2f".format(txAmount.abs()),
                    isPositive = txAmount >= BigDecimal.ZERO
                )
            },
            revenue = CurrencyFormat.format(revenue, currencySymbol),
            netTransactions = CurrencyFormat.formatNet(net, currencySymbol),
            expectedCash = CurrencyFormat.format(BigDecimal(shift.expectedCash ?: "0"), currencySymbol),
            actualCash = CurrencyFormat.format(actualCash, currencySymbol),
            discrepancy = "$discrepancySign${CurrencyFormat.formatDifference(discrepancy, currencySymbol)}",
            discrepancyIsPositive = discrepancy >= BigDecimal.ZERO,
            currencySymbol = currencySymbol
        )
    }

    /**
     * Read on every access, so a changed setting applies to the next report; it repeats the same
     * application cast as repository.
     */
    private val currencySymbol get() =
        (getApplication<Application>() as JalvonexFlowApplication).settingsRepository.getCurrencySymbol()
}
