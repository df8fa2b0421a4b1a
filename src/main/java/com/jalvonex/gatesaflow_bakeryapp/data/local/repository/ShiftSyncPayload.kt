/*
 * Holds one shift's state as an immutable value, keeping its money amounts as BigDecimal.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local.repository

import java.math.BigDecimal

/**
 * Every field from closedAt onward is nullable, so those values may be absent from a payload.
 */
data class ShiftSyncPayload(
    val id: String,
    val staffId: String,
    val openingDeposit: BigDecimal,
    val isClosed: Boolean,
    val openedAt: Long,
    val closedAt: Long?,
    val revenue: BigDecimal?,
    val netTransactions: BigDecimal?,
    val expectedCash: BigDecimal?,
    val actualCash: BigDecimal?,
    val discrepancy: BigDecimal?
)
