/*
 * Reads and updates the sync_queue table for event delivery. pendingBatch fetches undelivered
 * events in id order, and markSending and markProcessed change the status of a list of events
 * through setStatus. markFailed, quarantine, countPending and resetSending hand prebuilt query
 * actions to RoomCalls.performSuspending. Reads use read-only connections, and writes run inside a
 * transaction.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.data.RoomCalls
import app.data.query.DbQueryFunction
import app.entity.SyncQueueEntity
import dao.SyncQueueDao
import java.time.Instant

/**
 * The sync_queue DAO. Its insert is INSERT OR IGNORE, so an event id that is already queued is
 * skipped.
 */
class UserDao(@JvmField val db: RoomDatabase) : SyncQueueDao {
    @JvmField val insertAdapter = TableInsertAdapter(-1)

    /**
     * The events not yet delivered (pending, sending, deferred, failed): the count the sync gate
     * watches.
     */
    suspend fun countPending(): Int = RoomCalls.performSuspending(db, DbQueryFunction(21), true, false)

    /**
     * Rows already marked 'sending' are left out, so a batch being delivered is not fetched again;
     * limit caps the row count, and rows come back in ascending id order.
     */
    override suspend fun pendingBatch(limit: Int): List<SyncQueueEntity> =
        performSuspending(db, true, false) { connection ->
            connection.prepare(
                "SELECT * FROM sync_queue WHERE status IN ('pending', 'deferred', 'failed') ORDER BY id LIMIT ?"
            ).use { st ->
                st.bindLong(1, limit.toLong())
                // Column indexes are looked up by name once per query, in the order the
                // constructor below reads them. A missing column throws instead of returning an
                // index.
                val columns = listOf(
                    "id", "eventId", "entity", "entityId", "action", "payloadJson", "metaJson",
                    "occurredAt", "status", "retryCount", "lastError", "createdAt", "syncedAt"
                ).map { getColumnIndexOrThrow(st, it) }
                val rows = ArrayList<SyncQueueEntity>()
                while (st.step()) {
                    // Each text column may be NULL and then maps to null. Only id and retryCount
                    // are read as numbers, and retryCount is narrowed to Int.
                    fun text(i: Int) = if (st.isNull(columns[i])) null else st.getText(columns[i])
                    rows.add(
                        SyncQueueEntity(
                            st.getLong(columns[0]), text(1), text(2), text(3), text(4), text(5), text(6),
                            text(7), text(8), st.getLong(columns[9]).toInt(), text(10), text(11), text(12)
                        )
                    )
                }
                rows
            }
        }

    /**
     * Binding null for syncedAt clears any earlier delivery time while the event is being sent.
     */
    override suspend fun markSending(eventIds: List<String>) = setStatus(eventIds, "sending", null)

    /**
     * The delivery time is stored as ISO-8601 UTC text from Instant.toString.
     */
    override suspend fun markProcessed(eventIds: List<String>) =
        setStatus(eventIds, "processed", Instant.now().toString())

    override suspend fun markFailed(eventId: String, error: String?) {
        RoomCalls.performSuspending<Any?>(db, androidx.lifecycle.k1_2(error, 11, eventId), false, true)
    }

    override suspend fun quarantine(eventId: String) {
        RoomCalls.performSuspending<Any?>(db, QueryAction(eventId, 13), false, true)
    }

    override suspend fun resetSending(): Int = RoomCalls.performSuspending(db, DbQueryFunction(24), false, true)

    private suspend fun setStatus(eventIds: List<String>, status: String, syncedAt: String?) {
        // An empty list returns before any connection or transaction is opened.
        if (eventIds.isEmpty()) return
        performSuspending(db, false, true) { connection ->
            for (eventId in eventIds) {
                // One UPDATE runs per event id, all in the same transaction, so the listed events
                // change together or not at all. An id that is not in the table updates no row.
                connection.prepare("UPDATE sync_queue SET status = ?, syncedAt = ? WHERE eventId = ?").use { st ->
                    st.bindText(1, status)
                    if (syncedAt == null) st.bindNull(2) else st.bindText(2, syncedAt)
                    st.bindText(3, eventId)
                    st.step()
                }
            }
        }
    }
}
