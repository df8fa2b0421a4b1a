/*
 * One entity change in a sync push; payload and optional meta stay untyped Gson JSON trees.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

import com.google.gson.JsonElement

data class SyncEventDto(
    val eventId: String,
    val occurredAt: String,
    val entity: String,
    val entityId: String,
    val action: String,
    val schemaVersion: Int = 1,
    val payload: JsonElement,
    val meta: JsonElement? = null
)
