package app.summary

import app.entity.ShiftEntity
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The save of a closed shift edited in the history: launched by ShiftEditClickListener on the
 * shift detail's view model.
 */
class RecordSaveJob(
    private val viewModel: ShiftDetailViewModel,
    private val shiftId: String,
    private val staffId: String,
    private val openingDeposit: BigDecimal,
    private val actualCash: BigDecimal,
    private val openedAt: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.recordSaveJob(shiftId, staffId, actualCash, openingDeposit, openedAt)
}

/**
 * Saves the edited staff, counted cash, opening deposit and opening time, and reloads the shift.
 */
internal suspend fun ShiftDetailViewModel.recordSaveJob(
    shiftId: String,
    staffId: String,
    actualCash: BigDecimal,
    openingDeposit: BigDecimal?,
    openedAt: Long,
) {
    val shiftRepository = container.shiftRepository
    val shift = checkNotNull(shiftRepository.getShiftById(shiftId)) { "Shift $shiftId not found" }
    // The over/short follows the counted cash: counted minus the expected cash stored at closing.
    val discrepancy = actualCash.subtract(BigDecimal(shift.expectedCash ?: "0"))
    // Mask 488 keeps the status, closing time and the stored totals; the update is queued for sync
    // as a "shift" event.
    shiftRepository.updateShift(
        ShiftEntity.copy(
            shift, staffId, (openingDeposit ?: BigDecimal(shift.openingDeposit)).toPlainString(), openedAt, null,
            null, null, null, actualCash.toPlainString(), discrepancy.toPlainString(), 488
        )
    )
    // Cleared only after the save returns; the reload then shows the saved record.
    reload()
}
