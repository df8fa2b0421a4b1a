/*
 * Value record of a product's name, BigDecimal price, archived flag and Long creation and update
 * times.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local.repository

import java.math.BigDecimal

data class ProductSyncPayload(
    val id: String,
    val name: String,
    val price: BigDecimal,
    val isArchived: Boolean,
    val createdAt: Long,
    val updatedAt: Long
)
