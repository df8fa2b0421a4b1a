/*
 * Hands the view-model provider a restore view model built from the repository and preferences
 * this factory was given.
 */
package app.restore.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.storage.AppPreferences
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.RestoreRepository

class RestoreViewModelFactory(
    private val repository: RestoreRepository,
    private val settings: AppPreferences,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is not checked, so a RestoreViewModel is returned for any class.
        @Suppress("UNCHECKED_CAST")
        return RestoreViewModel(repository, settings) as T
    }
}
