/*
 * Checks that SyncDelegate.createStaff writes the staff row and queues exactly one pending
 * "created" entry in sync_queue in the same Room database, read back with raw SQL, and that
 * creating a second staff member with the same name fails.
 */
package app.sync

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import app.bridge.FirebaseBridge
import com.jalvonex.gatesaflow_bakeryapp.data.local.JalvonexFlowDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RepositoryTest {
    @Test
    fun createStaffWritesTheRowAndQueuesOneSyncEvent() {
        // A file-backed database opened with both migrations registered; the test closes it at the
        // end but does not delete it.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), JalvonexFlowDatabase::class.java, "gatesaflow.db")
            .addMigrations(JalvonexFlowDatabase.FIRST_MIGRATION, JalvonexFlowDatabase.SECOND_MIGRATION)
            .build()
        val staffRepository = SyncDelegate(db.staffDao(), FirebaseBridge(db.syncQueueDao()))

        val id = runBlocking { staffRepository.createStaff("Anna") }

        val sqlite = db.openHelper.writableDatabase
        sqlite.query("SELECT name FROM staff WHERE id = ?", arrayOf(id)).use {
            it.moveToFirst()
            assertEquals("Anna", it.getString(0))
        }
        sqlite.query("SELECT entity, entityId, action, status FROM sync_queue").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // All four columns are read as text and compared in SELECT order.
            assertEquals(listOf("staff", id, "created", "pending"), (0..3).map(it::getString))
        }
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { staffRepository.createStaff("Anna") } }
        db.close()
    }
}
