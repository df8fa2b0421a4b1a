package pin

import androidx.fragment.app.Fragment
import app.coroutines.PinEntryDialog
import app.storage.AppPreferences

/**
 * The PIN check in front of a guarded action: the PIN dialog asks for a new PIN (none stored yet)
 * or for the stored one, and runs onSuccess once it passes.
 */
object PinGuard {
    @JvmStatic
    fun requestPinSetup(fragment: Fragment, pins: AppPreferences, onSuccess: () -> Unit) = show(fragment, pins, true, onSuccess)

    @JvmStatic
    fun requestPinEntry(fragment: Fragment, pins: AppPreferences, onSuccess: () -> Unit) = show(fragment, pins, false, onSuccess)

    private fun show(fragment: Fragment, pins: AppPreferences, setup: Boolean, onSuccess: () -> Unit) {
        val dialog = PinEntryDialog()
        dialog.preferences = pins
        dialog.isSetupMode = setup
        dialog.onSubmit = ha.a_2 { onSuccess() }
        dialog.show(fragment.childFragmentManager, "pin_entry")
    }
}
