/*
 * Shows each RestoreState emitted while restoring on the progress screen. It toggles the progress
 * and error views, sets the phase text, and on the first SnapshotAvailable or RestorePending
 * launches the full restore in the view model's scope. On completion it goes home when a PIN
 * exists, and otherwise opens the set-PIN dialog, whose callback navigates home. Only kind 0 is
 * handled; any other kind throws.
 */
package app.restore.ui

import android.view.View
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import app.pin.PinDialogs

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore.RestoreProgressFragment

import kotlinx.coroutines.launch

/**
 * The fields are untyped slots that each kind casts back. For kind 0 they hold the progress view,
 * error view, phase text, error text and fragment, in that order.
 */
class RestoreStateBinder private constructor(
    private val kind: Int,
    private val target: Any?,
    private val items: Any?,
    private val counter: Any?,
    private val adapter: Any?,
    private val bundle: Any?,
) : (Any?) -> Unit {

    /**
     * The fragment is passed before errorText here but stored after it. This means adapter holds
     * errorText and bundle holds the fragment, which matches the casts in invoke.
     */
    constructor(
        progressView: View,
        errorView: View,
        phaseText: TextView,
        fragment: RestoreProgressFragment,
        errorText: TextView,
    ) : this(0, progressView, errorView, phaseText, errorText, fragment)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val progressView = target as View
                val errorView = items as View
                val phaseText = counter as TextView
                val errorText = adapter as TextView
                val fragment = bundle as RestoreProgressFragment
                val state = value as RestoreState
                // Both views are hidden first so that only the one the new state needs reappears.
                // States that reach the empty branch, such as NoSnapshot, leave both hidden.
                progressView.setVisibility(View.GONE)
                errorView.setVisibility(View.GONE)
                when (state) {
                    is SnapshotAvailable, is RestorePending -> {
                        progressView.setVisibility(View.VISIBLE)
                        phaseText.setText(fragment.getString(R.string.restore_phase_downloading))
                        val viewModel = fragment.viewModel.value as RestoreViewModel
                        // Start the restore only once
                        if (!viewModel.restoreStarted) {
                            // The flag is set before launching so that a repeated
                            // SnapshotAvailable or RestorePending does not start a second restore.
                            // RestoreSyncCoroutine clears it again on failure.
                            viewModel.restoreStarted = true
                            viewModel.viewModelScope.launch(block = RestoreSyncCoroutine(viewModel, 1))
                        }
                    }
                    is RestoreDownloading -> {
                        progressView.setVisibility(View.VISIBLE)
                        phaseText.setText(fragment.getString(R.string.restore_phase_downloading))
                    }
                    is RestoreSaving -> {
                        progressView.setVisibility(View.VISIBLE)
                        phaseText.setText(fragment.getString(R.string.restore_phase_saving))
                    }
                    is RestoreError -> {
                        // Errors from the summary fetch carry fromRestore false and are not shown
                        // on this screen.
                        if (state.fromRestore) {
                            errorView.setVisibility(View.VISIBLE)
                            errorText.setText(state.message)
                        }
                    }
                    is RestoreCompleted -> {
                        val jalvonexApp = fragment.requireActivity().application as JalvonexFlowApplication
                        val setupState = jalvonexApp.pinRepository
                        // Without a PIN, the PIN is set first and its dialog then navigates home.
                        if (setupState.hasPin()) {
                            fragment.findNavController().navigate(R.id.action_restore_progress_to_home, null, null)
                        } else {
                            // Kind 1 of RestoreProgressAction navigates from progress to home once
                            // the PIN has been set.
                            PinDialogs.showSetPin(fragment, setupState, RestoreProgressAction(fragment, 1))
                        }
                    }
                    else -> {}
                }
            }
            // Kind 1 (NavController's back-stack restore, library code) is moved to
            // src/outside-build/app/restore/ui/RestoreStateBinder.kt.
            else -> throw IllegalStateException("RestoreStateBinder kind $kind")
        }
    }
}
