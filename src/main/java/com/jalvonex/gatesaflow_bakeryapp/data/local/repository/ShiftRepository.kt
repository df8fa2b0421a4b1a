@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jalvonex.gatesaflow_bakeryapp.data.local.repository

import app.data.RoomCalls
import app.data.query.DbQueryFunction
import app.database.dao.OrderDao
import app.database.dao.QueryAction
import app.entity.ShiftEntity
import app.flow.Closeables
import app.id.IdGenerators
import app.id.Uuid
import app.id.UuidFactory
import app.queue.SyncQueueRecorder
import app.queue.enqueue
import app.sync.GsonHolder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.locks.ReentrantLock

/**
 * The shifts: each write goes through the shifts DAO and is queued for sync as a "shift" event,
 * like the other repositories' writes.
 */
class ShiftRepository(@JvmField val shiftDao: OrderDao, private val recorder: SyncQueueRecorder) {

    /** The open shift, or null; re-emitted when the shifts change. */
    fun observeOpenShift(): Flow<ShiftEntity?> = Closeables.createFlow(shiftDao.db, arrayOf("shifts"), DbQueryFunction(17))

    suspend fun getOpenShift(): ShiftEntity? = RoomCalls.performSuspending(shiftDao.db, DbQueryFunction(17), true, false)

    /** The most recently opened closed shift, or null. */
    suspend fun getLatestClosedShift(): ShiftEntity? = RoomCalls.performSuspending(shiftDao.db, DbQueryFunction(16), true, false)

    suspend fun getShiftById(id: String): ShiftEntity? = RoomCalls.performSuspending(shiftDao.db, QueryAction(id, 9), true, false)

    fun observeShiftById(id: String): Flow<ShiftEntity?> = Closeables.createFlow(shiftDao.db, arrayOf("shifts"), QueryAction(id, 10))

    /** Opens a shift for the staff member with the opening deposit; returns its id. */
    suspend fun createShift(staffId: String, openingDeposit: BigDecimal, openedAt: Long): String {
        val idGenerator = IdGenerators.DEFAULT
        val lock = idGenerator.lock as ReentrantLock
        lock.lock()
        val id = try {
            ((idGenerator.generator as UuidFactory).apply(System.currentTimeMillis()) as Uuid).toString()
        } finally {
            lock.unlock()
        }
        val shift = ShiftEntity(id, staffId, openingDeposit.toPlainString(), "OPEN", openedAt, null, null, null, null, null, null)
        RoomCalls.performSuspending<Any?>(shiftDao.db, { connection: Any? -> shiftDao.insertAdapter.insert(connection as androidx.sqlite.SQLiteConnection, shift) }, false, true)
        recorder.enqueue("shift", id, "created", GsonHolder.gson.toJson(shift.toSyncPayload()))
        return id
    }

    /** Stores the shift as given (an edit, or the close with its totals). */
    suspend fun updateShift(shift: ShiftEntity) {
        RoomCalls.performSuspending<Any?>(shiftDao.db, { connection: Any? -> shiftDao.updateAdapter.handle(connection as androidx.sqlite.SQLiteConnection, shift) }, false, true)
        recorder.enqueue("shift", shift.id, "updated", GsonHolder.gson.toJson(shift.toSyncPayload()))
    }

    /** The shifts opened on the day (device time zone), oldest first; re-emitted when the shifts change. */
    fun observeShiftsOn(date: LocalDate): Flow<List<ShiftEntity>> {
        val zone = ZoneId.systemDefault()
        val from = date.atStartOfDay(zone).toInstant().toEpochMilli()
        val to = date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        return Closeables.createFlow(shiftDao.db, arrayOf("shifts"), { connection: Any? -> shiftsOpenedBetween(connection as SQLiteConnection, from, to) })
    }

    /** The shifts opened from [from] up to but not including [to] (epoch millis), oldest first. */
    suspend fun getShiftsOpenedBetween(from: Long, to: Long): List<ShiftEntity> =
        RoomCalls.performSuspending(shiftDao.db, { connection: Any? -> shiftsOpenedBetween(connection as SQLiteConnection, from, to) }, true, false)

    private fun shiftsOpenedBetween(connection: SQLiteConnection, from: Long, to: Long): List<ShiftEntity> {
        val st = connection.prepare("SELECT * FROM shifts WHERE openedAt >= ? AND openedAt < ? ORDER BY openedAt ASC")
        try {
            st.bindLong(1, from)
            st.bindLong(2, to)
            val columns = listOf("id", "staffId", "openingDeposit", "status", "openedAt", "closedAt", "revenue",
                "netTransactions", "expectedCash", "actualCash", "discrepancy").map { getColumnIndexOrThrow(st, it) }
            fun text(column: Int): String? = if (st.isNull(columns[column])) null else st.getText(columns[column])
            val shifts = ArrayList<ShiftEntity>()
            while (st.step()) {
                shifts += ShiftEntity(
                    st.getText(columns[0]), st.getText(columns[1]), st.getText(columns[2]), st.getText(columns[3]),
                    st.getLong(columns[4]), if (st.isNull(columns[5])) null else st.getLong(columns[5]),
                    text(6), text(7), text(8), text(9), text(10),
                )
            }
            return shifts
        } finally {
            st.close()
        }
    }

    private fun ShiftEntity.toSyncPayload() = ShiftSyncPayload(
        id, staffId, BigDecimal(openingDeposit), status == "CLOSED", openedAt, closedAt,
        revenue?.let(::BigDecimal), netTransactions?.let(::BigDecimal), expectedCash?.let(::BigDecimal),
        actualCash?.let(::BigDecimal), discrepancy?.let(::BigDecimal)
    )
}
