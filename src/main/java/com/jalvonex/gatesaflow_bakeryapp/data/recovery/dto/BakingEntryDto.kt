/*
 * Describes one baking entry, tied to a shift and a product by their ids.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto

/**
 * isDeleted and deletedAt default to false and null when a caller leaves them out.
 */
data class BakingEntryDto(
    val id: String,
    val shiftId: String,
    val productId: String,
    val quantity: Int,
    val timestamp: Long,
    val type: String,
    val isDeleted: Boolean = false,
    val deletedAt: Long? = null
)
