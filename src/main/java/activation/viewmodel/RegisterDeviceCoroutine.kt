package activation.viewmodel

import com.jalvonex.gatesaflow_bakeryapp.data.remote.dto.DeviceRegisterRequest

internal suspend fun ActivationViewModel.registerDevice(activationCode: String, deviceName: String) {
    try {
        val res = apiService.registerDevice(
            DeviceRegisterRequest(
                activationCode = activationCode.trim(),
                model = android.os.Build.MODEL,
                deviceName = deviceName
            )
        )
        // Tokens are stored before the bakery details, so a failure here leaves no bakery saved.
        credentialStore.saveTokens(
            deviceId = res.deviceId,
            accessToken = res.accessToken,
            refreshToken = res.refreshToken,
            accessExpiresIn = res.accessExpiresIn
        )
        credentialStore.saveBakery(
            name = res.bakery.name,
            slug = res.bakery.slug,
            email = res.bakery.email,
            phone = res.bakery.phone
        )
        // Earlier device state is cleared only after a successful registration and save.
        deviceStateRepository.clear()
        _state.value = ActivationState.Success
    } catch (e: retrofit2.HttpException) {
        // HTTP errors get a status-specific message. Any other exception, including one from the
        // saves, becomes the network message.
        val msg = when (e.code()) {
            400 -> "Invalid activation code"
            404 -> "Activation code not found"
            else -> "Activation failed (${e.code()})"
        }
        _state.value = ActivationState.Error(msg)
    } catch (e: Exception) {
        _state.value = ActivationState.Error("Network error. Please check your connection.")
    }
}
