/*
 * Server reply to a sync push, carrying its list of results.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class SyncPushResponse(
    val results: List<EventResultDto>
)
