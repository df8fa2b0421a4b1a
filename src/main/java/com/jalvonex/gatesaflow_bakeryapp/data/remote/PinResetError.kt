package com.jalvonex.gatesaflow_bakeryapp.data.remote

/**
 * Errors the PIN-reset flow can report.
 */
sealed class PinResetError {
    /**
     * Carries no attempt count, unlike InvalidCode.
     */
    object InvalidCombo : PinResetError()
    /** Too many failed attempts. */
    object RateLimited : PinResetError()
    object DispatchUnavailable : PinResetError()
    /** Reset code has expired. */
    object Expired : PinResetError()
    /** Code does not match; carries the number of attempts remaining. */
    data class InvalidCode(val attemptsRemaining: Int) : PinResetError()
    /**
     * Kept apart from Network so a `when` over PinResetError can handle each separately.
     */
    object Offline : PinResetError()
    object Network : PinResetError()
    object NoOwners : PinResetError()
}
