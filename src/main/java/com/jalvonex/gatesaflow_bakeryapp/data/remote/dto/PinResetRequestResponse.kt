/*
 * Gson reads a PIN reset request reply; expiresAt stays an unparsed string.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PinResetRequestResponse(
    @SerializedName("challengeId") val challengeId: String,
    @SerializedName("sentTo") val sentTo: String,
    @SerializedName("expiresAt") val expiresAt: String
)
