/*
 * Builds an ActivationViewModel wired to the application's API service, credential store and
 * device state repository.
 */
package activation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.ui.activation.ActivationFragment

class ActivationViewModelFactory(private val fragment: ActivationFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireActivity throws unless the fragment is attached, so create must run after
        // attachment.
        val app = fragment.requireActivity().application as JalvonexFlowApplication
        @Suppress("UNCHECKED_CAST")
        return ActivationViewModel(app.container.apiService, app.credentialStore, app.container.deviceStateRepository) as T
    }
}
