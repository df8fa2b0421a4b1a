/*
 * Numbers one sync push batch by sequence and records its count.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote.dto

data class SyncBatchInfo(val sequence: Int, val count: Int)
