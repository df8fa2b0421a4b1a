/*
 * Retrofit declarations for the restore snapshot: a summary call and a full call, both suspend
 * functions (the Continuation parameter) whose replies Gson decodes into the snapshot DTOs.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.recovery;

import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.SnapshotFullDto;
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.SnapshotSummaryDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface RestoreApi {
    @GET("api/v1/restore-snapshot/summary")
    Object getSummary(Continuation<? super SnapshotSummaryDto> continuation);

    @GET("api/v1/restore-snapshot/full")
    Object getFull(Continuation<? super SnapshotFullDto> continuation);
}
