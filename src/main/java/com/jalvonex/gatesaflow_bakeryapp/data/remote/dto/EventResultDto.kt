/*
 * Pairs an event id with a status; error defaults to null.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class EventResultDto(
    val eventId: String,
    val status: String,
    val error: String? = null,
)
