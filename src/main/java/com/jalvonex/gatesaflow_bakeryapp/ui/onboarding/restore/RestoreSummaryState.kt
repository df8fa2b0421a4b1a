package com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore

/**
 * What the restore prompt shows: the summary loading, its failure, or the counts the backend holds.
 */
sealed class RestoreSummaryState {
    object Loading : RestoreSummaryState()

    class Error(val message: String) : RestoreSummaryState()

    class Ready(
        val productCount: Int,
        val staffCount: Int,
        val closedShiftCount: Int,
        val hasOpenShift: Boolean,
        val lastActivity: String?,
    ) : RestoreSummaryState()
}
