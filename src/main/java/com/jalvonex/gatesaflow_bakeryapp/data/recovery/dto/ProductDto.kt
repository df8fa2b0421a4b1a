/*
 * Immutable product record with its price, archive flag and two timestamps stored as strings.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto

data class ProductDto(
    val id: String,
    val name: String,
    val price: Double,
    val isArchived: Boolean,
    val createdAt: String,
    val updatedAt: String
)
