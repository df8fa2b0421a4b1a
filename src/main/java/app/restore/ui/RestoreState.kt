package app.restore.ui

import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.SnapshotSummaryDto

/**
 * Where the restore from the backend stands; the prompt and the progress screen both follow it.
 */
sealed class RestoreState

/** The backend holds nothing for this tablet. */
object NoSnapshot : RestoreState()

class SnapshotAvailable(val summary: SnapshotSummaryDto) : RestoreState()

/** A full restore is asked for and not started yet. */
object RestorePending : RestoreState()

object RestoreDownloading : RestoreState()

object RestoreSaving : RestoreState()

/** fromRestore tells a failed full restore from a failed summary fetch. */
class RestoreError(val message: String, val fromRestore: Boolean) : RestoreState()

object RestoreCompleted : RestoreState()
