package app.restore.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import app.setup.showSetupPrompt

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore.RestoreProgressFragment

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * One class serves two roles chosen by kind. Kind 0 renders RestoreState onto the progress views.
 * Kind 1 pushes back-stack entries onto a NavController. The five fields are reused under
 * different meanings per kind.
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
     * The slot order differs from the parameter order: errorText goes into adapter and fragment
     * into bundle.
     */
    constructor(
        progressView: View,
        errorView: View,
        phaseText: TextView,
        fragment: RestoreProgressFragment,
        errorText: TextView,
    ) : this(0, progressView, errorView, phaseText, errorText, fragment)

    constructor(
        navigated: Ref.BooleanRef,
        entries: ArrayList<NavBackStackEntry>,
        lastNavigatedIndex: Ref.IntRef,
        navController: NavController,
        args: Bundle?,
    ) : this(1, navigated, entries, lastNavigatedIndex, navController, args)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val progressView = target as View
                val errorView = items as View
                val phaseText = counter as TextView
                val errorText = adapter as TextView
                val fragment = bundle as RestoreProgressFragment
                val state = value as RestoreState
                // Both views are hidden first, so each state shows at most its own view. Unlisted
                // states show neither.
                progressView.setVisibility(View.GONE)
                errorView.setVisibility(View.GONE)
                when (state) {
                    is SnapshotAvailable, is RestorePending -> {
                        progressView.setVisibility(View.VISIBLE)
                        phaseText.setText(fragment.getString(R.string.restore_phase_downloading))
                        val viewModel = fragment.viewModel
                        // Start the restore only once
                        if (!viewModel.restoreStarted) {
                            viewModel.restoreStarted = true
                            // Kind 1 runs the full download and commit. It clears restoreStarted
                            // on failure so a later state can start it again.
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
                        // Errors from the summary fetch have fromRestore false and are not shown
                        // here.
                        if (state.fromRestore) {
                            errorView.setVisibility(View.VISIBLE)
                            errorText.setText(state.message)
                        }
                    }
                    is RestoreCompleted -> {
                        val jalvonexApp = fragment.requireActivity().application as JalvonexFlowApplication
                        val setupState = jalvonexApp.setupState
                        // If setup is incomplete, a prompt is shown whose action navigates home.
                        if (setupState.isComplete()) {
                            fragment.findNavController().navigate(R.id.action_restore_progress_to_home, null, null)
                        } else {
                            showSetupPrompt(fragment, setupState, RestoreProgressAction(fragment, 1))
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                val navigated = target as Ref.BooleanRef
                val entries = items as ArrayList<NavBackStackEntry>
                val lastNavigatedIndex = counter as Ref.IntRef
                val navController = adapter as NavController
                val args = bundle as Bundle?
                val entry = value as NavBackStackEntry
                // This is set for every entry, including ones missing from the list.
                navigated.element = true
                val entryIndex = entries.indexOf(entry)
                val restoredEntries: List<NavBackStackEntry>
                // Entries from lastNavigatedIndex through this entry, inclusive, are passed along,
                // and the index moves past it. For example, with last at 0 and the entry at 2,
                // subList(0, 3) gives three entries and last becomes 3.
                if (entryIndex != -1) {
                    val start = lastNavigatedIndex.element
                    val end = entryIndex + 1
                    // start must not exceed end, or subList throws IndexOutOfBoundsException.
                    restoredEntries = entries.subList(start, end)
                    lastNavigatedIndex.element = end
                } else {
                    // An entry not in the list restores nothing and leaves the index unchanged.
                    restoredEntries = emptyList()
                }
                navController.addEntryToBackStack(entry.destination, args, entry, restoredEntries)
            }
        }
    }
}
