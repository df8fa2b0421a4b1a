package app.restore.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.n0_2
import androidx.lifecycle.viewModelScope
import app.storage.AppPreferences
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.RestoreRepository
import com.jalvonex.gatesaflow_bakeryapp.ui.onboarding.restore.RestoreSummaryState
import kotlinx.coroutines.launch

/**
 * The restore from the backend, shared by the restore prompt and the progress screen (both scope it
 * to the activity): the summary is fetched first, the progress screen then downloads and saves the
 * full snapshot.
 */
class RestoreViewModel(
    @JvmField val repository: RestoreRepository,
    private val settings: AppPreferences,
) : ViewModel() {
    @JvmField
    val state = n0_2()

    /** Set once the full restore is launched, cleared again when it fails. */
    @JvmField
    var restoreStarted = false

    private val summary = MediatorLiveData<RestoreSummaryState>()

    /** The prompt's view of the summary fetch. */
    val summaryState: LiveData<RestoreSummaryState> = summary

    init {
        summary.addSource(state) { restoreState ->
            when (restoreState) {
                is SnapshotAvailable -> summary.value = RestoreSummaryState.Ready(
                    restoreState.summary.productsCount,
                    restoreState.summary.staffCount,
                    restoreState.summary.closedShiftsInWindow,
                    restoreState.summary.hasOpenShift,
                    restoreState.summary.lastActivityAt,
                )
                NoSnapshot -> summary.value = RestoreSummaryState.Ready(0, 0, 0, false, null)
                is RestoreError -> if (!restoreState.fromRestore) summary.value = RestoreSummaryState.Error(restoreState.message)
                else -> {}
            }
        }
        loadSummary()
    }

    fun loadSummary() {
        summary.value = RestoreSummaryState.Loading
        viewModelScope.launch(block = RestoreSyncCoroutine(this, 0))
    }

    /** Nothing is restored: the tablet starts with an empty database. */
    fun startFresh() {
        markReady()
        state.value = RestoreCompleted
    }

    /** The restore step is done; the app starts on home from now on. */
    fun markReady() {
        settings.prefs.edit().putBoolean("recovery_completed", true).apply()
    }
}
