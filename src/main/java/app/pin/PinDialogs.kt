package app.pin

import androidx.fragment.app.Fragment
import app.coroutines.PinEntryDialog
import app.storage.AppPreferences

/**
 * Opens the PIN dialog over a screen.
 */
object PinDialogs {
    /** Asks for a new PIN (entered twice); [onDone] runs once it is stored. */
    @JvmStatic
    fun showSetPin(fragment: Fragment, preferences: AppPreferences, onDone: () -> Any?) {
        val dialog = PinEntryDialog()
        dialog.preferences = preferences
        dialog.isSetupMode = true
        dialog.onSubmit = object : ha.a_2 {
            override fun invoke(): Any? = onDone()
        }
        dialog.show(fragment.childFragmentManager, "pin_setup")
    }
}
