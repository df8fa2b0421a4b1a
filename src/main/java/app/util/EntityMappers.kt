/*
 * Turns a stored cash transaction into its sync payload, field for field.
 */
package app.util

import app.entity.CashTransactionEntity
import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.CashTransactionSyncPayload
import java.math.BigDecimal

/**
 * The cash transaction payload mapper.
 */
object EntityMappers {
    /**
     * Only the amount is converted, to a BigDecimal; id, shift, description, timestamp and the
     * deletion flag and time pass through as stored.
     */
    @JvmStatic
    fun toSyncPayload(transaction: CashTransactionEntity): CashTransactionSyncPayload =
        CashTransactionSyncPayload(
            transaction.id,
            transaction.shiftId,
            BigDecimal(transaction.amount),
            transaction.description,
            transaction.timestamp,
            transaction.isDeleted,
            transaction.deletedAt
        )
}
