package app.coroutines

import android.view.View
import app.storage.AppPreferences as PinRepository
import com.jalvonex.gatesaflow_bakeryapp.R

/**
 * Click actions of the PIN dialog: 0 opens the owner picker for a PIN reset,
 * 1 and 2 close the dialog, anything else submits the entered PIN.
 */
class ClickHandler(val owner: PinEntryDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // Mode 0 (forgot PIN: the PIN-reset owner picker) is parked in
            // src/outside-build/app/coroutines/ClickHandler.kt until the PIN-reset dialogs compile.
            0 -> throw IllegalStateException("ClickHandler mode 0 is parked")
            1 -> owner.dismiss()
            2 -> owner.dismiss()
            else -> {
                // Null text becomes empty, so an empty field fails the length check or the hash
                // comparison.
                val pin = owner.binding.etPin.text?.toString() ?: ""
                if (owner.isSetupMode) {
                    // A new PIN must be long enough and match its confirmation.
                    val confirmation = owner.binding.etPinConfirm.text?.toString() ?: ""
                    var error: String? = null
                    // Length is checked first, so a PIN shorter than four characters reports too
                    // short even when both fields agree.
                    if (pin.length < 4) {
                        error = owner.getString(R.string.pin_error_too_short)
                    } else if (pin != confirmation) {
                        error = owner.getString(R.string.pin_error_no_match)
                    }
                    if (error != null) {
                        owner.binding.textPinError.text = error
                        owner.binding.textPinError.visibility = View.VISIBLE
                    } else {
                        val pinRepository = owner.preferences
                        if (pinRepository != null) {
                            val editor = pinRepository.prefs.edit()
                            // Only the hash is stored, under the same key that the check branch
                            // reads.
                            editor.putString("pin_hash", PinRepository.hashPin(pin))
                            editor.apply()
                        }
                        // The dialog is dismissed before the success callback runs.
                        owner.dismiss()
                        owner.onSubmit?.invoke()
                    }
                } else {
                    // An existing PIN is checked against the stored hash.
                    val pinRepository = owner.preferences
                    // A missing repository or no stored hash counts as a wrong PIN.
                    val verified = if (pinRepository != null) {
                        val stored = pinRepository.prefs.getString("pin_hash", null)
                        stored != null && stored == PinRepository.hashPin(pin)
                    } else {
                        false
                    }
                    if (verified) {
                        owner.dismiss()
                        owner.onSubmit?.invoke()
                    } else {
                        owner.binding.textPinError.text = owner.getString(R.string.pin_error_incorrect)
                        owner.binding.textPinError.visibility = View.VISIBLE
                        // Only the PIN field is cleared for another try; the error stays shown.
                        owner.binding.etPin.text?.clear()
                    }
                }
            }
        }
    }
}
