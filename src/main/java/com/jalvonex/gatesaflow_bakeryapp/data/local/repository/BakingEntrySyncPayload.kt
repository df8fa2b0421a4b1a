/*
 * Value record of a shift's product quantity entry, with a deletion flag and nullable deletion
 * time.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local.repository

data class BakingEntrySyncPayload(
    val id: String,
    val shiftId: String,
    val productId: String,
    val quantity: Int,
    val timestamp: Long,
    val type: String,
    val isDeleted: Boolean,
    val deletedAt: Long?
)
