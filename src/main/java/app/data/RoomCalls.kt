package app.data

import androidx.room.RoomDatabase
import app.db.sqlite.Connection
import app.entity.StaffEntity
import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.StaffSyncPayload

/**
 * Room's suspending query runner with the block last-but-two, as the repositories call it, and the
 * staff payload mapper.
 */
object RoomCalls {
    /**
     * Runs the block on one of the database's connections (Room's performSuspending). The block
     * gets the connection wrapped as app.db.sqlite.Connection, which the DAO query actions expect.
     */
    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, block: Any, isReadOnly: Boolean, inTransaction: Boolean): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { connection ->
            @Suppress("UNCHECKED_CAST")
            (block as Function1<Any?, Any?>).invoke(Connection.wrap(connection)) as R
        }

    @JvmStatic
    fun toSyncPayload(staff: StaffEntity): StaffSyncPayload =
        StaffSyncPayload(staff.id, staff.name, staff.isArchived, staff.createdAt, staff.updatedAt)
}
