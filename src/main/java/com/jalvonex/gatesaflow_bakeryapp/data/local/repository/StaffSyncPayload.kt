/*
 * Holds one staff member's record as an immutable value compared field by field.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local.repository

data class StaffSyncPayload(
    val id: String,
    val name: String,
    val isArchived: Boolean,
    val createdAt: Long,
    val updatedAt: Long
)
