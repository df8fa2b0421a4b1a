package app.staff.ui

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.query.DbQueryFunction
import app.entity.StaffEntity
import app.flow.Closeables
import app.sync.SyncDelegate
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import kotlinx.coroutines.launch

/**
 * The staff screen's state: every staff member, active and archived alike, since the screen splits
 * the list into its Active and Archived pills itself. Writes go through the staff repository, which
 * queues each one in sync_queue.
 */
class StaffViewModel(application: Application) : AndroidViewModel(application) {
    private val container = (application as JalvonexFlowApplication).container

    val staffRepository: SyncDelegate = container.staffRepository

    @JvmField
    val staffMembers: LiveData<List<StaffEntity>> = Closeables.createFlow<List<StaffEntity>>(
        container.database,
        arrayOf("staff"),
        DbQueryFunction(19)
    ).asLiveData()

    /**
     * A staff member that some shift still references can't be deleted (the shifts' foreign key);
     * onError then gets the database's message and nothing is queued.
     */
    fun removeStaff(id: String, onError: Function1<String, *>) {
        viewModelScope.launch {
            try {
                staffRepository.deleteStaff(id)
            } catch (exception: SQLiteConstraintException) {
                onError(exception.message ?: "")
            }
        }
    }

    /** Archives an active staff member and brings an archived one back. */
    fun toggleArchived(staff: StaffEntity) {
        viewModelScope.launch {
            if (staff.isArchived) {
                staffRepository.updateStaffById(staff.id)
            } else {
                staffRepository.updateStaff(staff.id)
            }
        }
    }
}
