package app.bakery.ui

import app.entity.ShiftEntity
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The shift edit: stores the open shift's staff, opening deposit and opening time. Launched as a
 * coroutine by ShiftEditClickListener kind 0.
 */
class SubmitAmountCoroutine(
    private val owner: ShopViewModel,
    private val shiftId: String,
    private val staffId: String,
    private val openingDeposit: BigDecimal,
    private val openedAt: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    suspend fun submit() {
        val shifts = owner.container.shiftRepository
        val shift = shifts.getShiftById(shiftId) ?: return
        // Mask 488 keeps the status, the closing time and the totals; staff, deposit and opening
        // time come from the dialog.
        shifts.updateShift(
            ShiftEntity.copy(
                shift, staffId, openingDeposit.toPlainString(), openedAt, null, null, null, null,
                shift.actualCash, shift.discrepancy, 488
            )
        )
    }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { submit() }.startCoroutineUninterceptedOrReturn(continuation)
}
