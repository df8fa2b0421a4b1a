/*
 * Value record pairing a shift and product with a BigDecimal price, with no separate id.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local.repository

import java.math.BigDecimal

data class PriceSnapshotSyncPayload(
    val shiftId: String,
    val productId: String,
    val priceAtOpen: BigDecimal
)
