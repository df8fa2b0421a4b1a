// Moved out of the build, unchanged: mode 0 of src/main/java/app/coroutines/ClickHandler.kt (the PIN
// dialog's forgot-PIN link, which opens the PIN-reset owner picker), parked until the PIN-reset
// dialogs (app/data/query/PinReset*) compile; it goes back into the when of ClickHandler.onClick then.
package app.coroutines

import androidx.lifecycle.ViewModelProvider
import app.data.query.PinResetOwnerPickerDialog
import app.data.query.PinResetViewModel
import app.data.query.PinResetViewModelFactory
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication

class ClickHandler(val owner: PinEntryDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val container = (owner.requireActivity().application as JalvonexFlowApplication).container
                val repository = container.pinResetRepository
                // Throws when no repository is set, because the reset view model needs one.
                val pinRepository = owner.pinRepository!!
                val connectivityChecker = container.connectivityChecker
                val factory = PinResetViewModelFactory(repository, pinRepository, connectivityChecker)
                // Scoped to the dialog's store, so repeated clicks reuse one view model while the
                // dialog lives.
                val viewModel = ViewModelProvider(
                    owner.viewModelStore,
                    factory,
                    owner.defaultViewModelCreationExtras
                )[PinResetViewModel::class.java]
                val fragmentManager = owner.childFragmentManager
                val picker = PinResetOwnerPickerDialog()
                picker.viewModel = viewModel
                picker.show(fragmentManager, "pin_reset_owner_picker")
            }
        }
    }
}
