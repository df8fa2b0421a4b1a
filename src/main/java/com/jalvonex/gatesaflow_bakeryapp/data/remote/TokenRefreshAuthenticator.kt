/*
 * Answers OkHttp authentication challenges by trading the stored refresh token and device id for a
 * new access token. It then retries the original request with a fresh Bearer header. The refresh
 * and PIN-reset verify paths are excluded so their 401s reach the caller unchanged. A failed
 * refresh wipes the whole credential store and gives up.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote

import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.DeviceRefreshRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.storage.EncryptedPrefsStore
import kotlin.coroutines.EmptyCoroutineContext

class TokenRefreshAuthenticator(
    private val credentialStore: EncryptedPrefsStore,
    private val refreshService: ApiService
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Never retry the refresh or PIN-reset verify calls themselves
        val path = response.request.url.encodedPath
        // Returning null makes OkHttp hand the 401 back to the caller; this also keeps a rejected
        // refresh call from triggering another refresh of itself.
        if (path.contains("device/refresh") || path.contains("pin-reset/verify")) {
            return null
        }

        // Without both a refresh token and a device id no refresh is attempted and the 401 is
        // returned as is.
        val refreshToken = credentialStore.prefs.getString("refresh_token", null) ?: return null
        val deviceId = credentialStore.prefs.getString("device_id", null) ?: return null

        // Authenticator is synchronous, so block on the refresh call
        return runBlocking(EmptyCoroutineContext) {
            try {
                val refreshRequest = DeviceRefreshRequest(
                    refreshToken = refreshToken,
                    deviceId = deviceId
                )
                // An accessExpiresIn of 900 stores an expiry of the current time plus 900000 ms.
                val refreshResponse = refreshService.refreshToken(refreshRequest)

                // Save new access token and its expiry time in milliseconds
                credentialStore.prefs.edit()
                    .putString("access_token", refreshResponse.accessToken)
                    .putLong("access_expires_at", refreshResponse.accessExpiresIn * 1000 + System.currentTimeMillis())
                    .apply()

                // The copied request keeps its other headers, and only Authorization is replaced
                // with the new token.
                response.request.newBuilder()
                    .header("Authorization", "Bearer ${refreshResponse.accessToken}")
                    .build()

            } catch (e: Exception) {
                // Refresh failed: drop all stored credentials
                credentialStore.prefs.edit().clear().apply()
                // Null after clearing means the original 401 reaches the caller, and later
                // requests find no refresh token.
                null
            }
        }
    }
}
