package app.database.dao

import androidx.room.RoomDatabase
import app.data.RoomCalls
import app.data.query.DbQueryFunction

/**
 * The sync_queue DAO. Its insert is INSERT OR IGNORE, so an event id that is already queued is
 * skipped.
 */
class UserDao(@JvmField val db: RoomDatabase) : dao.SyncQueueDao {
    @JvmField val insertAdapter = TableInsertAdapter(-1)

    /**
     * The events not yet delivered (pending, sending, deferred, failed): the count the sync gate
     * watches.
     */
    suspend fun countPending(): Int = RoomCalls.performSuspending(db, DbQueryFunction(21), true, false)
}
