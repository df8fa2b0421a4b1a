/*
 * Pairs an owner id with a chosen channel string.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class PinResetRequestBody(val ownerId: String, val channel: String)
