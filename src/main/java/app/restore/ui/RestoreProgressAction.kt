/*
 * A no-argument action bound to a RestoreProgressFragment. Kind 0 builds a RestoreViewModelFactory
 * from the application's snapshot and settings repositories. Any other kind navigates from restore
 * progress to home and returns Unit. RestoreStateBinder passes kind 1 as the callback for the
 * set-PIN dialog.
 */
package app.restore.ui

import androidx.navigation.fragment.findNavController

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore.RestoreProgressFragment

class RestoreProgressAction(
    private val fragment: RestoreProgressFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            // The cast throws unless the application is a JalvonexFlowApplication.
            val jalvonexApp = fragment.requireActivity().application as JalvonexFlowApplication
            RestoreViewModelFactory(
                jalvonexApp.container.snapshotRepository, jalvonexApp.settingsRepository
            )
        }
        else -> {
            // No arguments or navigation options are passed to this navigation.
            fragment.findNavController().navigate(R.id.action_restore_progress_to_home, null, null)
            Unit
        }
    }
}
