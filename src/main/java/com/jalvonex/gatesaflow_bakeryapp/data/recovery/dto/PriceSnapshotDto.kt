/*
 * Immutable record linking a shift and a product to its opening price.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto

data class PriceSnapshotDto(
    val shiftId: String,
    val productId: String,
    val priceAtOpen: Double
)
