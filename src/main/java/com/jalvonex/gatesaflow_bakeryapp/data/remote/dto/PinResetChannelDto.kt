/*
 * Holds a channel type with its masked value, both non-null strings.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class PinResetChannelDto(
    val type: String,
    val masked: String,
)
