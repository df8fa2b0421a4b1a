/*
 * Holds registration results: device id, both tokens, expiry, sync interval and nested bakery
 * details.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class DeviceRegisterResponse(
    val deviceId: String,
    val accessToken: String,
    val refreshToken: String,
    val accessExpiresIn: Long,
    val syncIntervalMinutes: Int,
    val bakery: BakeryDto,
) {
    /**
     * Only email and phone may be null here.
     */
    data class BakeryDto(
        val name: String,
        val slug: String,
        val email: String?,
        val phone: String?,
    )
}
