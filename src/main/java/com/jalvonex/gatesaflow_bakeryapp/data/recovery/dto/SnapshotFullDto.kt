/*
 * Groups the recovery data into one immutable snapshot made of lists of products, staff, shifts,
 * price snapshots, baking entries, cash transactions and leftovers.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto

data class SnapshotFullDto(
    val products: List<ProductDto>,
    val staff: List<StaffDto>,
    val openShift: ShiftDto?,
    val closedShifts: List<ShiftDto>,
    val priceSnapshots: List<PriceSnapshotDto>,
    val bakingEntries: List<BakingEntryDto>,
    val cashTransactions: List<CashTransactionDto>,
    val leftoverItems: List<LeftoverItemDto>
)
