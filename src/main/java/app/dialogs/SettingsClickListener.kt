/*
 * Handles taps on the settings screen, with the integer action code chosen at construction picking
 * the response: closing the drawer, a PIN-guarded step, the language dialog or the PIN reset owner
 * picker. Codes 1 and 2 both go through the PIN dialogs. They ask the user to set a PIN when none
 * exists and to verify it otherwise. Each of the four outcomes passes a SettingsActions with its
 * own code, so the follow-up knows which path was taken.
 */
package app.dialogs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.data.query.PinResetOwnerPickerDialog
import app.data.query.PinResetViewModel
import app.data.query.PinResetViewModelFactory
import app.pin.PinDialogs
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.MainActivity
import com.jalvonex.gatesaflow_bakeryapp.ui.settings.SettingsFragment

class SettingsClickListener(private val fragment: SettingsFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Assumes the hosting activity is MainActivity.
            0 -> (fragment.requireActivity() as MainActivity).closeDrawer()
            1 -> {
                val pinRepo =
                    (fragment.requireActivity().application as JalvonexFlowApplication).pinRepository
                if (!pinRepo.hasPin()) {
                    PinDialogs.showSetPin(
                        fragment,
                        pinRepo,
                        SettingsActions(fragment, 1)
                    )
                } else {
                    PinDialogs.showVerifyPin(
                        fragment,
                        pinRepo,
                        SettingsActions(fragment, 2)
                    )
                }
            }
            2 -> {
                val pinRepo =
                    (fragment.requireActivity().application as JalvonexFlowApplication).pinRepository
                // Same gate as code 1, with follow-up codes 3 and 4.
                if (!pinRepo.hasPin()) {
                    PinDialogs.showSetPin(
                        fragment,
                        pinRepo,
                        SettingsActions(fragment, 3)
                    )
                } else {
                    PinDialogs.showVerifyPin(
                        fragment,
                        pinRepo,
                        SettingsActions(fragment, 4)
                    )
                }
            }
            3 -> LanguageDialogFragment().show(
                fragment.childFragmentManager,
                "language_dialog"
            )
            else -> {
                // Any code above 3 lands here.
                val app = fragment.requireActivity().application as JalvonexFlowApplication
                val container = app.container
                // The view model comes from the fragment's own view model store, so repeated taps
                // reuse one instance while the fragment lives. The factory builds it from the
                // app's repositories and connectivity checker on first use.
                val viewModel = ViewModelProvider(
                    fragment.viewModelStore,
                    PinResetViewModelFactory(
                        container.pinResetRepository,
                        app.pinRepository,
                        container.connectivityChecker
                    ),
                    fragment.defaultViewModelCreationExtras
                )[PinResetViewModel::class.java]
                val dialog = PinResetOwnerPickerDialog()
                // Set before show, because the picker gets its view model through this field
                // rather than creating one.
                dialog.viewModel = viewModel
                dialog.show(fragment.childFragmentManager, "pin_reset_owner_picker")
            }
        }
    }
}
