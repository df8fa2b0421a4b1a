/*
 * Wraps the three forgotten-PIN recovery calls (listing owners, requesting a code, verifying it)
 * and turns each outcome into a PinResetResult instead of letting exceptions escape. getOwners and
 * requestCode rely on the API throwing HttpException for non-2xx statuses and map specific codes
 * in their catch blocks. verifyCode instead receives a raw Response and branches on its status
 * code, reading attemptsRemaining from the 401 error body. Every step logs a breadcrumb to
 * Crashlytics, and each logging call sits in its own try so a logging failure cannot change the
 * returned result.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.remote

import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetOwnersResponse
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetRequestBody
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetRequestResponse
import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.PinResetVerifyBody
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response

/**
 * Repository for the forgotten-PIN recovery flow.
 *
 * Known HTTP error statuses map to a typed [PinResetResult.Failure]; every other
 * error is reported and mapped to [PinResetError.Network].
 */
class PinResetRepository(private val apiService: ApiService) {

    /**
     * One shared Gson instance, used only by parseAttemptsRemaining to read the 401 error body.
     */
    private val gson = Gson()

    /**
     * Parses the body as a generic JsonObject and reads attemptsRemaining; a null body, a missing
     * key or a non-numeric value all come out as 0, e.g. {"attemptsRemaining":2} gives 2 and
     * {"other":1} gives 0.
     */
    private fun parseAttemptsRemaining(raw: String?): Int = try {
        gson.fromJson(raw, com.google.gson.JsonObject::class.java)
            ?.get("attemptsRemaining")?.asInt ?: 0
    } catch (ignored: Exception) {
        // Malformed or missing JSON yields 0.
        0
    }

    suspend fun getOwners(): PinResetResult<PinResetOwnersResponse> {
        return try {
            try {
                FirebaseCrashlytics.getInstance().log("PinResetRepository.getOwners: requesting")
            } catch (ignored: Throwable) {
            }
            // Returns the decoded body directly, so any non-2xx status arrives as an HttpException
            // in the catch below.
            val response = apiService.getPinResetOwners()
            try {
                FirebaseCrashlytics.getInstance().log("PinResetRepository.getOwners: success")
            } catch (ignored: Throwable) {
            }
            PinResetResult.Success(response)
        } catch (e: HttpException) {
            when (e.code()) {
                // 412 is an expected outcome, so it is only logged and not recorded as an
                // exception.
                412 -> {
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.getOwners: no owners configured (412)")
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Failure(PinResetError.NoOwners)
                }
                else -> {
                    // Unlisted statuses such as 500 are recorded as non-fatal exceptions and
                    // reported to the caller as Network.
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.getOwners: unexpected HttpException ${e.code()}")
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Failure(PinResetError.Network)
                }
            }
        } catch (e: Exception) {
            // Catches everything else, such as I/O failures or body decoding errors, and reports
            // it as Network.
            try {
                FirebaseCrashlytics.getInstance().log("PinResetRepository.getOwners: network error")
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Throwable) {
            }
            PinResetResult.Failure(PinResetError.Network)
        }
    }

    suspend fun requestCode(identifier: String, channel: String): PinResetResult<PinResetRequestResponse> {
        return try {
            try {
                // Only the channel is put in the log; the identifier is kept out of the
                // breadcrumb.
                FirebaseCrashlytics.getInstance().log("PinResetRepository.requestCode: requesting channel=$channel")
            } catch (ignored: Throwable) {
            }
            val response = apiService.requestPinReset(PinResetRequestBody(identifier, channel))
            try {
                FirebaseCrashlytics.getInstance().log("PinResetRepository.requestCode: success")
            } catch (ignored: Throwable) {
            }
            PinResetResult.Success(response)
        } catch (e: HttpException) {
            // Each expected status maps to its own error, e.g. 429 gives RateLimited and 503 gives
            // DispatchUnavailable; only unlisted codes fall through to Network.
            when (e.code()) {
                422 -> {
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.requestCode: invalid combo (422)")
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Failure(PinResetError.InvalidCombo)
                }
                429 -> {
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.requestCode: rate-limited (429)")
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Failure(PinResetError.RateLimited)
                }
                503 -> {
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.requestCode: dispatch unavailable (503)")
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Failure(PinResetError.DispatchUnavailable)
                }
                else -> {
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.requestCode: unexpected HttpException ${e.code()}")
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Failure(PinResetError.Network)
                }
            }
        } catch (e: Exception) {
            try {
                FirebaseCrashlytics.getInstance().log("PinResetRepository.requestCode: network error")
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Throwable) {
            }
            PinResetResult.Failure(PinResetError.Network)
        }
    }

    /**
     * Reads the status from Retrofit's [Response]; on a 401 the error body
     * carries attemptsRemaining.
     */
    suspend fun verifyCode(identifier: String, pinCode: String): PinResetResult<Unit> {
        return try {
            try {
                FirebaseCrashlytics.getInstance().log("PinResetRepository.verifyCode: verifying")
            } catch (ignored: Throwable) {
            }
            // Returning Response<Void> means a non-2xx status does not throw, so the status code
            // is inspected directly below.
            val response: Response<Void> = apiService.verifyPinResetCode(
                PinResetVerifyBody(identifier, pinCode)
            )
            // Success is checked first, so 410 and 401 are only examined for non-2xx responses.
            when {
                response.isSuccessful -> {
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.verifyCode: success")
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Success(Unit)
                }
                response.code() == 410 -> {
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.verifyCode: challenge expired (410)")
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Failure(PinResetError.Expired)
                }
                response.code() == 401 -> {
                    // The error body is read once as a string here; a 401 whose body is
                    // {"attemptsRemaining":1} yields InvalidCode(1), and an unreadable body yields
                    // InvalidCode(0).
                    val remaining = parseAttemptsRemaining(response.errorBody()?.string())
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.verifyCode: invalid code, $remaining attempts remaining")
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Failure(PinResetError.InvalidCode(attemptsRemaining = remaining))
                }
                else -> {
                    // Here there is no exception to record, so an unexpected status such as 500 is
                    // only logged before mapping to Network.
                    try {
                        FirebaseCrashlytics.getInstance().log("PinResetRepository.verifyCode: unexpected status ${response.code()}")
                    } catch (ignored: Throwable) {
                    }
                    PinResetResult.Failure(PinResetError.Network)
                }
            }
        } catch (e: Exception) {
            // Reached only when the call throws, for example on a connection failure, since HTTP
            // statuses are handled above without throwing.
            try {
                FirebaseCrashlytics.getInstance().log("PinResetRepository.verifyCode: network error")
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Throwable) {
            }
            PinResetResult.Failure(PinResetError.Network)
        }
    }
}
