/*
 * Immutable shift record: the opening fields are required, while the closing time and the cash
 * totals are nullable, so a record can leave them empty.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto

data class ShiftDto(
    val id: String,
    val staffId: String,
    val openingDeposit: Double,
    val isClosed: Boolean,
    val openedAt: Long,
    val closedAt: Long?,
    val revenue: Double?,
    val netTransactions: Double?,
    val expectedCash: Double?,
    val actualCash: Double?,
    val discrepancy: Double?
)
