package activation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.n0_2
import app.storage.EncryptedPrefsStore
import app.storage.SubscriptionLockStore
import com.jalvonex.gatesaflow_bakeryapp.data.remote.ApiService

/**
 * Registers the tablet with an activation code (the Activate button's click starts
 * [RegisterDeviceCoroutine]); the screen renders [uiState].
 */
class ActivationViewModel(
    val apiService: ApiService,
    val credentialStore: EncryptedPrefsStore,
    val deviceStateRepository: SubscriptionLockStore,
) : ViewModel() {
    @JvmField
    val _state = n0_2()

    @JvmField
    val uiState: n0_2 = _state
}
