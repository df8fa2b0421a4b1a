package app.coroutines

import android.database.sqlite.SQLiteConstraintException
import app.bakery.ui.LogBakeViewModel
import app.bakery.ui.ShiftTimeComparator
import app.report.CloseStep3ViewModel
import app.report.ProductLineItem
import app.report.ReconciliationState
import app.report.RevenueSummaryUiState
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlinx.coroutines.flow.first

/**
 * A coroutine of several screens, chosen by kind. Kind 0 (the product dialog's edit) writes the new
 * name and price of an existing product: the success callback runs once the row is written, and a
 * name that another product already holds (the unique name index) reports the duplicate message to
 * the failure callback instead. Kind 1 loads the open shift's preview for a
 * LogBakeViewModel: one line per product with a price snapshot, sold = baked - leftover (never
 * below zero) times the price at opening, the revenue, the net of the cash transactions and the
 * expected cash (revenue + net). The busy flag is cleared on every path. Kind 2 loads close step
 * 3's figures of the open shift (deposit, revenue, net cash, expected cash) by the same rules.
 */
class ProductSaveCoroutine2(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    private var productId: String? = null
    private var name: String? = null
    private var price: BigDecimal? = null
    private var onSuccess: Function0<*>? = null
    private var onFailure: Function1<String, *>? = null

    constructor(
        viewModel: ProductManagementViewModel,
        productId: String,
        name: String,
        price: BigDecimal,
        onSuccess: Function0<*>,
        onFailure: Function1<String, *>,
        completion: Continuation<*>?
    ) : this(viewModel, completion, 0) {
        this.productId = productId
        this.name = name
        this.price = price
        this.onSuccess = onSuccess
        this.onFailure = onFailure
    }

    suspend fun run() {
        when (kind) {
            0 -> saveProduct(owner as ProductManagementViewModel)
            1 -> loadPreview(owner as LogBakeViewModel)
            2 -> loadReconciliation(owner as CloseStep3ViewModel)
            else -> throw IllegalArgumentException("ProductSaveCoroutine2 kind $kind")
        }
    }

    private suspend fun saveProduct(viewModel: ProductManagementViewModel) {
        try {
            viewModel.repository.updateProductPrice(productId!!, name!!, price!!)
            onSuccess!!()
        } catch (exception: SQLiteConstraintException) {
            onFailure!!("A product with this name already exists")
        }
    }

    private suspend fun loadPreview(viewModel: LogBakeViewModel) {
        val container = viewModel.repository
        val shift = container.shiftRepository.getOpenShift()
        // With no open shift, only the busy flag is cleared.
        if (shift == null) {
            viewModel.loading.value = false
            return
        }
        val bakes = container.bakingRepository.observeBakingEntriesByShift(shift.id).first()
        val leftoversByProduct = container.leftoverRepository.getLeftoverItemsByShift(shift.id).associateBy { it.productId }
        val priceByProduct = container.priceSnapshotRepository.getPriceSnapshotsByShift(shift.id).associateBy { it.productId }
        val products = container.productRepository.observeProducts().first().associateBy { it.id }
        val cashRows = container.cashRepository.observeCashTransactionsByShift(shift.id).first()
        val bakesByProduct = bakes.groupBy { it.productId }
        val lines = priceByProduct.values.map { snapshot ->
            val price = BigDecimal(snapshot.priceAtOpen)
            val entries = bakesByProduct[snapshot.productId].orEmpty()
            // Deleted bakes do not count, but they stay in the line's entries.
            val baked = entries.filterNot { it.isDeleted }.sumOf { it.quantity }
            val leftover = leftoversByProduct[snapshot.productId]?.quantity ?: 0
            val sold = max(baked - leftover, 0)
            ProductLineItem(
                snapshot.productId,
                products[snapshot.productId]?.name ?: snapshot.productId,
                baked,
                leftover,
                price,
                price.multiply(BigDecimal(sold)),
                entries.sortedBy { it.timestamp }
            )
        }.sortedWith(ShiftTimeComparator(products, 1))
        val revenue = lines.fold(BigDecimal.ZERO) { acc, line -> acc + line.lineTotal }
        // Deleted transactions are left out of the net but still listed.
        val net = cashRows.filterNot { it.isDeleted }.fold(BigDecimal.ZERO) { acc, tx -> acc + BigDecimal(tx.amount) }
        viewModel.logsMutable.value = RevenueSummaryUiState(lines, revenue, cashRows, net, revenue + net)
        viewModel.loading.value = false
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

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)
}
