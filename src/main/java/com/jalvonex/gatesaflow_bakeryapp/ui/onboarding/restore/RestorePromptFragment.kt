/*
 * Presents a restore choice during onboarding, using a summary loaded by an activity-scoped
 * RestoreViewModel. From the summary the user either hands off to the restore progress screen or,
 * after confirming, starts fresh and goes home. The summaryState observer switches between the
 * loading, error and prompt layouts and fills in the counts once a summary is ready. Starting
 * fresh passes through goHome, which may first require setting a PIN.
 */
package com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.pin.PinDialogs
import app.restore.ui.RestorePending
import app.restore.ui.RestorePromptAction
import app.restore.ui.RestoreViewModel
import app.restore.ui.RestoreViewModelFactory

class RestorePromptFragment : Fragment() {

    /**
     * Activity-scoped, so any fragment in the same activity that asks with activityViewModels gets
     * this instance; the factory only matters when the ViewModel is first created.
     */
    private val viewModel: RestoreViewModel by activityViewModels {
        RestorePromptAction(this, 0)() as RestoreViewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_restore_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutLoading: View           = view.findViewById(R.id.layout_loading)
        val layoutPrompt: View            = view.findViewById(R.id.layout_prompt)
        val layoutError: View             = view.findViewById(R.id.layout_error)
        val tvProductsNum: TextView       = view.findViewById(R.id.tv_count_products_num)
        val tvStaffNum: TextView          = view.findViewById(R.id.tv_count_staff_num)
        val tvShiftsNum: TextView         = view.findViewById(R.id.tv_count_shifts_num)
        val rowClosed: View               = view.findViewById(R.id.row_closed_shifts)
        val tvOpenBadge: TextView         = view.findViewById(R.id.tv_open_shift_badge)
        val tvLastActivity: TextView      = view.findViewById(R.id.tv_last_activity)

        // The progress screen downloads and saves the snapshot once the restore is pending.
        view.findViewById<Button>(R.id.btn_restore).setOnClickListener {
            // The state is written before navigating, so the shared ViewModel already holds
            // RestorePending when the next destination starts.
            viewModel.state.value = RestorePending
            findNavController().navigate(R.id.action_restore_prompt_to_progress)
        }

        view.findViewById<Button>(R.id.btn_start_fresh).setOnClickListener {
            showStartFreshDialog()
        }

        view.findViewById<Button>(R.id.btn_retry_summary).setOnClickListener {
            // Reloads the summary after an error; the observer below switches the layouts as the
            // state changes.
            viewModel.loadSummary()
        }

        // Skipping and starting fresh open the same confirmation dialog, so neither acts until the
        // user confirms.
        view.findViewById<Button>(R.id.btn_skip_restore).setOnClickListener {
            showStartFreshDialog()
        }

        // Loading, Error and Ready each show only their own layout, and any other state hides all
        // three.
        viewModel.summaryState.observe(viewLifecycleOwner) { state ->
            layoutLoading.isVisible = state is RestoreSummaryState.Loading
            layoutError.isVisible   = state is RestoreSummaryState.Error
            layoutPrompt.isVisible  = state is RestoreSummaryState.Ready
            if (state is RestoreSummaryState.Ready) {
                tvProductsNum.text    = state.productCount.toString()
                tvStaffNum.text       = state.staffCount.toString()
                tvShiftsNum.text      = state.closedShiftCount.toString()
                // The closed-shift row is hidden when the count is 0, though its number is still
                // set, e.g. to "0".
                rowClosed.isVisible   = state.closedShiftCount > 0
                tvOpenBadge.isVisible = state.hasOpenShift
                tvLastActivity.text   = state.lastActivity
            }
        }
    }

    // Goes to home when a PIN is already set, otherwise asks for one first.
    fun goHome() {
        val app = requireActivity().application as JalvonexFlowApplication
        val pinRepo = app.pinRepository
        if (pinRepo.hasPin()) {
            findNavController().navigate(
                R.id.action_restore_prompt_to_home,
                null,
                null
            )
        } else {
            // Navigation runs inside the callback given to showSetPin, so home is reached only if
            // that callback is invoked.
            PinDialogs.showSetPin(this, pinRepo) {
                findNavController().navigate(R.id.action_restore_prompt_to_home, null, null)
            }
        }
    }

    fun showStartFreshDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.restore_start_fresh_dialog_title)
            .setMessage(R.string.restore_start_fresh_dialog_message)
            .setPositiveButton(R.string.restore_start_fresh_dialog_confirm) { _, _ ->
                viewModel.startFresh()
                // startFresh is called before goHome; Cancel closes the dialog without calling
                // either.
                goHome()
            }
            .setNegativeButton(R.string.action_cancel, null)
            .create()
            .show()
    }
}
