/*
 * Holds a refresh token and a device id together in one request.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class DeviceRefreshRequest(
    val refreshToken: String,
    val deviceId: String,
)
