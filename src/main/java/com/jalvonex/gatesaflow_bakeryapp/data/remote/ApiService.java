/*
 * Retrofit description of the device, sync and PIN-reset endpoints, written as suspend functions
 * whose trailing Continuation receives the decoded body. RetrofitClient builds it twice: once on
 * the plain client, whose instance goes to TokenRefreshAuthenticator, and once on the
 * authenticated client for other callers. Bodies pass through Gson with snake_case field naming.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote;

import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.DeviceRefreshRequest;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.DeviceRefreshResponse;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.DeviceRegisterRequest;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.DeviceRegisterResponse;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnersResponse;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetRequestBody;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetRequestResponse;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetVerifyBody;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.SyncPushRequest;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.SyncPushResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing that path.
     */
    @POST("api/v1/device/register")
    Object registerDevice(@Body DeviceRegisterRequest deviceRegisterRequest, Continuation<? super DeviceRegisterResponse> continuation);

    @POST("api/v1/device/refresh")
    Object refreshToken(@Body DeviceRefreshRequest deviceRefreshRequest, Continuation<? super DeviceRefreshResponse> continuation);

    @POST("api/v1/sync/push")
    Object pushSync(@Body SyncPushRequest syncPushRequest, Continuation<? super SyncPushResponse> continuation);

    @POST("api/v1/pin-reset/request")
    Object requestPinReset(@Body PinResetRequestBody pinResetRequestBody, Continuation<? super PinResetRequestResponse> continuation);

    /**
     * Returns Response<Void>, so the caller reads the status code itself, and a non-2xx reply does
     * not throw as it does for the body-typed calls.
     */
    @POST("api/v1/pin-reset/verify")
    Object verifyPinResetCode(@Body PinResetVerifyBody pinResetVerifyBody, Continuation<? super Response<Void>> continuation);

    @GET("api/v1/pin-reset/owners")
    Object getPinResetOwners(Continuation<? super PinResetOwnersResponse> continuation);
}
