package com.jalvonex.gatesaflow_bakeryapp.data.remote

/**
 * Outcome of a forgotten-PIN recovery call: either a value or a typed [PinResetError].
 */
sealed class PinResetResult<out T> {
    data class Success<T>(val value: T) : PinResetResult<T>()
    /**
     * Failure extends PinResetResult<Nothing>. Since T is covariant, one Failure fits every result
     * type.
     */
    data class Failure(val error: PinResetError) : PinResetResult<Nothing>()
}
