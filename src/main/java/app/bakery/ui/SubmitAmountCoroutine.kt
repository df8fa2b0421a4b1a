package app.bakery.ui

import java.math.BigDecimal

class SubmitAmountCoroutine(
    private val owner: ActiveShiftViewModel,
    private val shiftId: String,
    private val field: String,
    private val value: BigDecimal,
    private val updatedAt: Long,
) {
    suspend fun submit() {
        // The fourth argument is always BigDecimal.ZERO; only field, value and timestamp vary.
        owner.repository.budgetDao.updateAmount(
            shiftId,
            field,
            value,
            BigDecimal.ZERO,
            updatedAt
        )
    }
}
