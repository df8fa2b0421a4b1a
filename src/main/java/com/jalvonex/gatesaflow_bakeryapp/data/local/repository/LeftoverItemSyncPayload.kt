/*
 * Value record pairing a shift and product with a quantity; it carries no id of its own.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local.repository

data class LeftoverItemSyncPayload(
    val shiftId: String,
    val productId: String,
    val quantity: Int
)
