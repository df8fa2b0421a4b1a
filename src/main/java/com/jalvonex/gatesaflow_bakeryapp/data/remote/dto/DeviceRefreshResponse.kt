/*
 * Holds a new access token with its expiry, given as a Long.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class DeviceRefreshResponse(
    val accessToken: String,
    val accessExpiresIn: Long,
)
