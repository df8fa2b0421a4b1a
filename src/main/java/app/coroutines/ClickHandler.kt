/*
 * Handles a tap in a PIN entry dialog, choosing its branch from the mode fixed at construction and
 * reading the dialog's binding, pinRepository and setup flag at click time. Reset mode builds a
 * view model from the application container's repositories and opens a child picker dialog with
 * it. Submission either saves a hash of a new PIN under "pin_hash" in the repository's preferences
 * or compares the entered PIN's hash with that stored value. Success dismisses the dialog and then
 * runs onSuccess; failure shows a message in the binding's f view.
 */
package app.coroutines

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.data.query.PinResetOwnerPickerDialog
import app.data.query.PinResetViewModel
import app.data.query.PinResetViewModelFactory
import app.storage.AppPreferences
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R

/**
 * Click actions of the PIN dialog: 0 opens the owner picker for a PIN reset,
 * 1 and 2 close the dialog, anything else submits the entered PIN.
 */
class ClickHandler(val owner: PinEntryDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val container = (owner.requireActivity().application as JalvonexFlowApplication).container
                val repository = container.pinResetRepository
                // Reset mode needs pinRepository to be set, because the non-null assertion throws
                // on null; the submit branches instead treat a null repository as a case to
                // handle.
                val pinRepository = owner.pinRepository!!
                val connectivityChecker = container.connectivityChecker
                val factory = PinResetViewModelFactory(repository, pinRepository, connectivityChecker)
                // The provider is keyed to the dialog's own store, so repeated taps on the same
                // dialog get back one PinResetViewModel, and the factory runs only when it is
                // first created.
                val viewModel = ViewModelProvider(
                    owner.viewModelStore,
                    factory,
                    owner.defaultViewModelCreationExtras
                )[PinResetViewModel::class.java]
                val fragmentManager = owner.childFragmentManager
                val picker = PinResetOwnerPickerDialog()
                // The picker gets its view model through a field set before show, not through
                // fragment arguments.
                picker.viewModel = viewModel
                picker.show(fragmentManager, "pin_reset_owner_picker")
            }
            1 -> owner.dismiss()
            2 -> owner.dismiss()
            else -> {
                val pin = owner.binding.b.text?.toString() ?: ""
                if (owner.isSetupMode) {
                    // A new PIN must be long enough and match its confirmation.
                    val confirmation = owner.binding.k.text?.toString() ?: ""
                    var error: String? = null
                    // The length check comes first, so "123" with confirmation "999" shows only
                    // the too-short message, and a match is checked only for PINs of four or more
                    // characters.
                    if (pin.length < 4) {
                        error = owner.getString(R.string.pin_error_too_short)
                    } else if (pin != confirmation) {
                        error = owner.getString(R.string.pin_error_no_match)
                    }
                    if (error != null) {
                        owner.binding.f.text = error
                        owner.binding.f.visibility = View.VISIBLE
                    } else {
                        val pinRepository = owner.pinRepository
                        if (pinRepository != null) {
                            val editor = pinRepository.prefs.edit()
                            editor.putString("pin_hash", AppPreferences.hashPin(pin))
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so a later verification in this process already
                            // sees the new hash.
                            editor.apply()
                        }
                        // The dialog is dismissed before the success callback runs.
                        owner.dismiss()
                        owner.onSuccess?.invoke()
                    }
                } else {
                    // An existing PIN is checked against the stored hash.
                    val pinRepository = owner.pinRepository
                    val verified = if (pinRepository != null) {
                        val stored = pinRepository.prefs.getString("pin_hash", null)
                        // With no stored hash, verification fails for any input.
                        stored != null && stored == AppPreferences.hashPin(pin)
                    } else {
                        false
                    }
                    if (verified) {
                        owner.dismiss()
                        owner.onSuccess?.invoke()
                    } else {
                        // A wrong PIN clears the entry field, so the user types it again from the
                        // start.
                        owner.binding.b.text?.clear()
                        owner.binding.f.text = owner.getString(R.string.pin_error_incorrect)
                        owner.binding.f.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
