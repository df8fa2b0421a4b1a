package androidx.lifecycle

import android.database.sqlite.SQLiteConstraintException
import app.entity.ShiftEntity
import app.entity.StaffEntity
import app.report.CloseStep3ViewModel
import app.report.ReconciliationState
import app.staff.ui.StaffViewModel
import app.summary.ShiftDetailViewModel
import app.summary.monthlyReportJob
import java.math.BigDecimal
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Suspend steps launched with launch(); kind picks the step: 4 closes the shift with its totals
 * (close step 3), 6 adds a staff member, 10 loads the history shift detail. The other cases are
 * parked in src/outside-build/androidx/lifecycle/t0_2.kt.
 */
class t0_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /** The shift detail's load: the view model and the shift id. */
    constructor(viewModel: Any?, id: Any?, continuation: Continuation<*>?) : this(viewModel, id, null, null, continuation, 10)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> runCaseFour(first as BigDecimal, second as ReconciliationState, third as CloseStep3ViewModel, fourth as () -> Unit)
            6 -> runCaseSix(first as StaffViewModel, second as String, third as () -> Unit, fourth as (String) -> Unit)
            10 -> runCaseTen(first as ShiftDetailViewModel, second as String)
            else -> throw IllegalStateException("t0_2 kind $kind is parked")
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

    suspend fun runCaseSix(
        viewModel: StaffViewModel,
        name: String,
        onSuccess: () -> Unit,
        onDuplicate: (String) -> Unit
    ) {
        try {
            viewModel.staffRepository.createStaff(name.trim())
            onSuccess()
        } catch (exception: SQLiteConstraintException) {
            onDuplicate("A staff member with this name already exists")
        }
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
