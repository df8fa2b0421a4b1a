/*
 * Pairs a shift and a product with a leftover quantity, and has no id field of its own.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto

data class LeftoverItemDto(
    val shiftId: String,
    val productId: String,
    val quantity: Int
)
