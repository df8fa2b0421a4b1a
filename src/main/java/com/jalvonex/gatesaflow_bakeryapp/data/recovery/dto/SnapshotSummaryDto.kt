package com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto

/**
 * Summary of the recoverable state: row counts, open-shift flag and
 * the time window the counts refer to.
 */
data class SnapshotSummaryDto(
    val productsCount: Int,
    val staffCount: Int,
    val hasOpenShift: Boolean,
    val closedShiftsInWindow: Int,
    val lastActivityAt: String?,
    val windowStart: String,
    val serverNow: String,
) {
    /** True when every count is zero and no shift is open. */
    val isEmpty: Boolean
        get() = productsCount == 0 &&
                staffCount == 0 &&
                !hasOpenShift &&
                closedShiftsInWindow == 0
}
