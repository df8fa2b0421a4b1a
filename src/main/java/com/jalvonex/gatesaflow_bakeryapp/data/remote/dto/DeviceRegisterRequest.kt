/*
 * Holds registration inputs; appVersion takes its default when the caller omits it.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class DeviceRegisterRequest(
    val activationCode: String,
    val deviceName: String,
    val fingerprint: String,
    val appVersion: String = "1.6",
)
