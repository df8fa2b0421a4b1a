package app.summary

import java.math.BigDecimal

/**
 * Saves the record through the budget DAO, clears the saving flag and
 * reloads the record.
 */
internal suspend fun MonthlyReport.recordSaveJob(
    month: String,
    field: String,
    value: BigDecimal,
    previousContact: BigDecimal?,
    recordedAt: Long,
) {
    component.budgetDao.saveRecord(
        monthKey = month,
        staffId = field,
        phone = value,
        keyedBy = previousContact,
        updatedAt = recordedAt,
    )
    // Cleared only after saveRecord returns; load then refetches the month, including the saved
    // record.
    mutableSaving = false
    load(month)
}
