package androidx.lifecycle

import app.entity.ShiftEntity
import app.entity.StaffEntity
import app.report.CloseStep3ViewModel
import app.report.ReconciliationState
import app.summary.ShiftDetailViewModel
import app.summary.monthlyReportJob
import java.math.BigDecimal
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Merged suspend blocks launched on a view model's scope; kind picks the role. 4: close step 3's
 * close of the shift with its totals; 10: the history shift detail's load. The other roles stand
 * in src/outside-build/androidx/lifecycle/t0_2.kt.
 */
class t0_2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    constructor(viewModel: Any?, id: Any?, continuation: Continuation<*>?) : this(10, viewModel, id, null, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> runCaseFour(first as BigDecimal, second as ReconciliationState, third as CloseStep3ViewModel, fourth as () -> Unit)
            10 -> runCaseTen(first as ShiftDetailViewModel, second as String)
            // Kinds 0 to 3 and 5 to 9 wait in src/outside-build/androidx/lifecycle/t0_2.kt.
            else -> throw UnsupportedOperationException("t0_2 kind $kind")
        }
    }

    suspend fun runCaseFour(
        amount: BigDecimal,
        item: ReconciliationState,
        viewModel: CloseStep3ViewModel,
        action: () -> Unit
    ) {
        val current = item.expectedCash
        // The difference is the counted amount minus the expected cash. For example, 100 expected
        // and 97 counted records -3.
        val difference = amount.subtract(current)
        val shiftRepository = viewModel.container.shiftRepository
        val shift = checkNotNull(shiftRepository.getShiftById(item.shiftId)) { "Shift ${item.shiftId} not found" }
        // Mask 22 keeps the staff, deposit and opening time; the status becomes CLOSED and the
        // closing time and totals come from here. The update is queued for sync as a "shift" event.
        shiftRepository.updateShift(
            ShiftEntity.copy(
                shift, shift.staffId, shift.openingDeposit, shift.openedAt, Instant.now().toEpochMilli(),
                item.revenue.toPlainString(), item.netTransactions.toPlainString(), current.toPlainString(),
                amount.toPlainString(), difference.toPlainString(), 22
            )
        )
        // If the write throws, saving stays on and the action is skipped.
        viewModel.savingMutable.value = false
        action()
    }


    suspend fun runCaseTen(viewModel: ShiftDetailViewModel, id: String) {
        val repository = viewModel.container
        // getShiftById reads only the current row. A missing shift sets the error, ends the loading
        // and skips the details.
        val item = repository.shiftRepository.getShiftById(id)
        if (item == null) {
            viewModel.mutableError.value = "Shift $id not found"
            viewModel.mutableLoading.value = false
            return
        }
        viewModel.shift.value = item
        val details: StaffEntity? = repository.staffRepository.observeStaffById(item.staffId).first()
        coroutineScope { viewModel.monthlyReportJob(this, id, item, details) }
    }
}
