/*
 * Describes one cash amount recorded against a shift.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto

/**
 * amount is a Double here, and the deletion fields default to false and null.
 */
data class CashTransactionDto(
    val id: String,
    val shiftId: String,
    val amount: Double,
    val description: String?,
    val timestamp: Long,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null
)
