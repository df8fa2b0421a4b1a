/*
 * Registers the tablet with an activation code, saves the returned tokens and bakery details, then
 * sets the view model's state to success or an error message; RegisterDeviceCoroutine just
 * forwards its code and id to registerDevice.
 */
package activation.viewmodel

import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.DeviceRegisterRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Activate button's registration, launched on the view model's scope: the code, and the
 * tablet's android_id as its fingerprint.
 */
class RegisterDeviceCoroutine(
    private val viewModel: ActivationViewModel,
    private val activationCode: String,
    private val androidId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.registerDevice(activationCode, androidId)
}

internal suspend fun ActivationViewModel.registerDevice(activationCode: String, fingerprint: String) {
    try {
        // The code is trimmed before sending; the device name is the hardware model.
        val res = apiService.registerDevice(
            DeviceRegisterRequest(
                activationCode = activationCode.trim(),
                deviceName = android.os.Build.MODEL,
                fingerprint = fingerprint
            )
        )
        credentialStore.saveTokens(
            res.accessExpiresIn,
            res.deviceId,
            res.accessToken,
            res.refreshToken
        )
        credentialStore.saveBakery(
            res.bakery.name,
            res.bakery.slug,
            res.bakery.email,
            res.bakery.phone
        )
        // Clearing and success come last, so any exception in the request or saves skips them and
        // sets an error state instead.
        deviceStateRepository.clear()
        _state.value = ActivationSuccessState
    } catch (e: retrofit2.HttpException) {
        // Status 400 and 404 get fixed messages; any other, say 500, yields "Activation failed
        // (500)".
        val msg = when (e.code()) {
            400 -> "Invalid activation code"
            404 -> "Activation code not found"
            else -> "Activation failed (${e.code()})"
        }
        _state.value = ActivationErrorState(msg)
    } catch (e: Exception) {
        _state.value = ActivationErrorState("Network error. Please check your connection.")
    }
}
