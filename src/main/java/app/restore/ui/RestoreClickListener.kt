package app.restore.ui

import android.view.View
import com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore.RestoreProgressFragment

/**
 * The progress screen's error buttons: kind 0 tries the restore again, any other kind starts fresh.
 */
class RestoreClickListener(
    private val fragment: RestoreProgressFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel.value as RestoreViewModel
        when (kind) {
            // restoreStarted was cleared by the failure, so the pending state starts it again.
            0 -> viewModel.state.value = RestorePending
            else -> viewModel.startFresh()
        }
    }
}
