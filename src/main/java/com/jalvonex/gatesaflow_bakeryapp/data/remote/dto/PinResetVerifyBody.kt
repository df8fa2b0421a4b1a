/*
 * Pairs a PIN reset challengeId with the code to verify.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class PinResetVerifyBody(
    val challengeId: String,
    val code: String
)
