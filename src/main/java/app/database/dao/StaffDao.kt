package app.database.dao

import androidx.room.RoomDatabase
import app.data.RoomCalls
import app.entity.StaffEntity

/**
 * Inserts use INSERT OR ABORT and updates use UPDATE OR ABORT, so a duplicate name fails the
 * statement; deleteAdapter removes a row by id.
 */
class StaffDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(13)
    @JvmField val updateAdapter = EntityUpdateAdapter(8)
    @JvmField val deleteAdapter = EntityUpdateAdapter(7)

    /** The staff row with this id, or null. */
    suspend fun getById(id: String): StaffEntity? = RoomCalls.performSuspending(db, QueryAction(id, 12), true, false)
}
