package dao

import app.entity.SyncQueueEntity

/**
 * The sync-queue DAO that JalvonexFlowDatabase hands out; app.database.dao.UserDao implements it.
 */
interface SyncQueueDao {
    /** The oldest events still to send (pending, deferred or failed), at most [limit]. */
    suspend fun pendingBatch(limit: Int): List<SyncQueueEntity>

    suspend fun markSending(eventIds: List<String>)

    suspend fun markProcessed(eventIds: List<String>)

    /** Counts one more try and keeps the error; the row stays to be sent again. */
    suspend fun markFailed(eventId: String, error: String?)

    suspend fun quarantine(eventId: String)

    /** Rows a stopped run left in 'sending' go back to 'pending'. */
    suspend fun resetSending(): Int
}
