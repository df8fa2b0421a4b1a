/*
 * Push envelope wrapping one batch of events; syncVersion and appVersion have defaults.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class SyncPushRequest(
    val syncVersion: Int = 1,
    val requestId: String,
    val deviceId: String,
    val sentAt: String,
    val appVersion: String = "1.6",
    val batch: SyncBatchInfo,
    val events: List<SyncEventDto>
)
