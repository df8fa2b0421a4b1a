/*
 * Holds an owner's id and name with their list of channels.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class PinResetOwnerDto(
    val id: String,
    val name: String,
    val channels: List<PinResetChannelDto>,
)
