/*
 * Suspend blocks launched in the RestoreViewModel's scope. Kind 0 fetches the snapshot summary and
 * reports NoSnapshot or SnapshotAvailable. Any other kind downloads the full snapshot, commits it,
 * and reports Downloading, Saving and Completed in that order. Each state goes through k on the
 * view model's state, and any Exception becomes a RestoreError.
 */
package app.restore.ui

import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.SnapshotFullDto
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.SnapshotSummaryDto

import kotlinx.coroutines.CoroutineScope

class RestoreSyncCoroutine(
    private val viewModel: RestoreViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val inner = viewModel
                val line = inner.state
                val input = inner.repository
                try {
                    val bridge: SnapshotSummaryDto = input.fetchSummary()
                    if (bridge.isEmpty) {
                        // An empty summary marks the view model ready before NoSnapshot is
                        // reported.
                        inner.markReady()
                        line.k(NoSnapshot)
                    } else {
                        line.k(SnapshotAvailable(bridge))
                    }
                } catch (exception: Exception) {
                    // fromRestore is false, so the progress binder does not show this error. The
                    // fallback text is used when the exception has no message.
                    line.k(RestoreError(exception.message ?: "Could not connect to server", false))
                }
            }
            else -> {
                val inner = viewModel
                val line = inner.repository
                val replica = inner.state
                try {
                    replica.k(RestoreDownloading)
                    val reference: SnapshotFullDto = line.fetchFull()
                    // Saving is reported only after the full download returns, and Completed only
                    // after the commit and markReady succeed.
                    replica.k(RestoreSaving)
                    line.commitRestore(reference)
                    inner.markReady()
                    replica.k(RestoreCompleted)
                } catch (exception: Exception) {
                    // Allow the restore to be started again
                    inner.restoreStarted = false
                    // fromRestore is true, so the progress screen shows this message in its error
                    // view.
                    replica.k(RestoreError(exception.message ?: "Restore failed. Please try again.", true))
                }
            }
        }
    }
}
