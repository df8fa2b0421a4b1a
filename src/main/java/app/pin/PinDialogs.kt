package app.pin

import androidx.fragment.app.Fragment
import app.coroutines.PinEntryDialog
import app.storage.AppPreferences

/**
 * The PIN guard in front of the protected actions: opens [PinEntryDialog] over the PIN store
 * ("gatesaflow_pin", pin_hash) on the host's child fragment manager, to set a first PIN or to check
 * the stored one. [onSuccess] runs once the PIN is set or accepted.
 */
object PinDialogs {
    @JvmStatic
    fun showSetPin(host: Fragment, pinRepository: AppPreferences, onSuccess: () -> Any?) {
        show(host, pinRepository, true, onSuccess)
    }

    @JvmStatic
    fun showVerifyPin(host: Fragment, pinRepository: AppPreferences, onSuccess: () -> Any?) {
        show(host, pinRepository, false, onSuccess)
    }

    private fun show(host: Fragment, pinRepository: AppPreferences, setupMode: Boolean, onSuccess: () -> Any?) {
        val dialog = PinEntryDialog()
        dialog.pinRepository = pinRepository
        dialog.isSetupMode = setupMode
        dialog.onSuccess = onSuccess
        dialog.show(host.childFragmentManager, if (setupMode) "pin_setup" else "pin_verify")
    }
}
