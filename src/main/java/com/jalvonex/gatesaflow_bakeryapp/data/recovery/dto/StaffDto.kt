package com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto

/**
 * Staff row as returned by recovery.
 */
data class StaffDto(
    val id: String,
    val name: String,
    val createdAt: String,
    val updatedAt: String,
    val isArchived: Boolean,
)
