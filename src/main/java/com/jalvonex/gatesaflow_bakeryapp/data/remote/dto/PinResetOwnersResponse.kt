/*
 * Wraps a list of owner entries in a single body.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class PinResetOwnersResponse(val owners: List<PinResetOwnerDto>)
