/*
 * Value record of a shift's cash amount; the generated equals treats BigDecimal 1.0 and 1.00 as
 * different.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local.repository

import java.math.BigDecimal

data class CashTransactionSyncPayload(
    val id: String,
    val shiftId: String,
    val amount: BigDecimal,
    val description: String?,
    val timestamp: Long,
    val isDeleted: Boolean,
    val deletedAt: Long?
)
