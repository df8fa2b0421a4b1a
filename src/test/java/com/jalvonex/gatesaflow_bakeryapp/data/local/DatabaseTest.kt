/*
 * Checks the Room database that the application opens. A fresh install should come up at schema
 * version 6, with SQLite foreign keys enforced and an empty sync queue. A file written with the
 * version-4 schema should be upgraded to 6 without losing its rows. Both tests reach the database
 * through the application container, so whatever file is on disk at the first open decides whether
 * Room creates or migrates. That is why the second test writes its old file before it first calls
 * build(). Queries go straight to the SQLite handle under Room, not through DAOs, so they see raw
 * column values.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class DatabaseTest {
    /**
     * This is a getter, so each access reads the application Robolectric holds for the running
     * test, not one captured when the class was built.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The database the application built when it started (Room opens it on first use). */
    private fun build(): JalvonexFlowDatabase = (context as JalvonexFlowApplication).container.database

    /**
     * Runs a one-value query such as SELECT COUNT(*) and reads column 0 of the first row; use
     * closes the cursor even when the read throws. It relies on the query yielding a row, which
     * COUNT(*) does even on an empty table.
     */
    private fun JalvonexFlowDatabase.count(sql: String): Long =
        openHelper.writableDatabase.query(sql).use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun newDatabaseOpensAtVersionSixWithForeignKeysOn() {
        // No file exists yet, so this first open takes Room's create path, not a migration.
        val db = build()
        val sqlite = db.openHelper.writableDatabase
        // This is SQLite's user_version, which Room sets to the schema version it created or
        // migrated to.
        assertEquals(6, sqlite.version)
        sqlite.query("PRAGMA foreign_keys").use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
        // A new database has no events waiting to be pushed.
        assertEquals(0L, db.count("SELECT COUNT(*) FROM sync_queue"))
    }

    @Test
    fun versionFourFileMigratesToSixKeepingItsRows() {
        // The file name must match the one the app's database opens; otherwise Room would create a
        // fresh file and no migration would run.
        val file = context.getDatabasePath("gatesaflow.db")
        // getDatabasePath only builds the path. The databases directory may not exist yet in a
        // fresh test environment, and openOrCreateDatabase needs it.
        file.parentFile!!.mkdirs()
        // A plain SQLiteDatabase, not Room, writes the version-4 schema exactly as spelled out
        // below and one row in each of staff, products, shifts, baking_entries and
        // cash_transactions. use closes the file before Room opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v4 ->
            listOf(
                "CREATE TABLE `products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `isArchived` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE UNIQUE INDEX `index_products_name` ON `products` (`name`)",
                "CREATE INDEX `index_products_isArchived` ON `products` (`isArchived`)",
                "CREATE TABLE `staff` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE UNIQUE INDEX `index_staff_name` ON `staff` (`name`)",
                "CREATE TABLE `shifts` (`id` TEXT NOT NULL, `staffId` TEXT NOT NULL, `openingDeposit` TEXT NOT NULL, `status` TEXT NOT NULL, `openedAt` INTEGER NOT NULL, `closedAt` INTEGER, `revenue` TEXT, `netTransactions` TEXT, `expectedCash` TEXT, `actualCash` TEXT, `discrepancy` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`staffId`) REFERENCES `staff`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE INDEX `index_shifts_staffId` ON `shifts` (`staffId`)",
                "CREATE INDEX `index_shifts_status` ON `shifts` (`status`)",
                "CREATE INDEX `index_shifts_openedAt` ON `shifts` (`openedAt`)",
                "CREATE TABLE `baking_entries` (`id` TEXT NOT NULL, `shiftId` TEXT NOT NULL, `productId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`shiftId`) REFERENCES `shifts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`productId`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )",
                "CREATE INDEX `index_baking_entries_shiftId` ON `baking_entries` (`shiftId`)",
                "CREATE INDEX `index_baking_entries_productId` ON `baking_entries` (`productId`)",
                "CREATE TABLE `leftover_items` (`shiftId` TEXT NOT NULL, `productId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`shiftId`, `productId`), FOREIGN KEY(`shiftId`) REFERENCES `shifts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`productId`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )",
                "CREATE INDEX `index_leftover_items_shiftId` ON `leftover_items` (`shiftId`)",
                "CREATE INDEX `index_leftover_items_productId` ON `leftover_items` (`productId`)",
                "CREATE TABLE `cash_transactions` (`id` TEXT NOT NULL, `shiftId` TEXT NOT NULL, `amount` TEXT NOT NULL, `description` TEXT, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`shiftId`) REFERENCES `shifts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX `index_cash_transactions_shiftId` ON `cash_transactions` (`shiftId`)",
                "CREATE TABLE `price_snapshots` (`shiftId` TEXT NOT NULL, `productId` TEXT NOT NULL, `priceAtOpen` TEXT NOT NULL, PRIMARY KEY(`shiftId`, `productId`), FOREIGN KEY(`shiftId`) REFERENCES `shifts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`productId`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )",
                "CREATE INDEX `index_price_snapshots_shiftId` ON `price_snapshots` (`shiftId`)",
                "CREATE INDEX `index_price_snapshots_productId` ON `price_snapshots` (`productId`)",
                "CREATE TABLE `sync_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `entity` TEXT NOT NULL, `entityId` TEXT NOT NULL, `action` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `metaJson` TEXT, `occurredAt` TEXT NOT NULL, `status` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `lastError` TEXT, `createdAt` TEXT NOT NULL, `syncedAt` TEXT)",
                "CREATE UNIQUE INDEX `index_sync_queue_eventId` ON `sync_queue` (`eventId`)",
                "CREATE INDEX `index_sync_queue_status` ON `sync_queue` (`status`)",
                "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT INTO staff VALUES ('s1', 'Anna', 1000)",
                "INSERT INTO products VALUES ('p1', 'Rye', '3.20', 0, 1000, 1000)",
                "INSERT INTO shifts (id, staffId, openingDeposit, status, openedAt) VALUES ('sh1', 's1', '50', 'OPEN', 2000)",
                "INSERT INTO baking_entries VALUES ('b1', 'sh1', 'p1', 12, 3000, 'BAKED', 0)",
                "INSERT INTO cash_transactions VALUES ('c1', 'sh1', '-5.50', 'Milk', 4000, 0)"
            ).forEach(v4::execSQL)
            // user_version 4 is what Room reads to choose the migrations that take the file up to
            // version 6.
            v4.version = 4
        }

        // The first open of the old file happens here, and with it the upgrade.
        val db = build()
        val sqlite = db.openHelper.writableDatabase
        assertEquals(6, sqlite.version)
        // isArchived and updatedAt did not exist on the v4 staff table. Reading 0 for both on the
        // old row means the migration added them with 0 for existing rows, while the name
        // survived.
        sqlite.query("SELECT name, isArchived, updatedAt FROM staff WHERE id = 's1'").use {
            it.moveToFirst()
            assertEquals("Anna", it.getString(0))
            assertEquals(0, it.getInt(1))
            assertEquals(0L, it.getLong(2))
        }
        // deletedAt is likewise new on baking_entries. The old row keeps quantity 12 and gets NULL
        // there.
        sqlite.query("SELECT quantity, deletedAt FROM baking_entries WHERE id = 'b1'").use {
            it.moveToFirst()
            assertEquals(12, it.getInt(0))
            assertEquals(true, it.isNull(1))
        }
        // Matching the exact text '-5.50' checks that the amount came across as it was stored, and
        // the row must also have a NULL deletedAt.
        assertEquals(1L, db.count("SELECT COUNT(*) FROM cash_transactions WHERE deletedAt IS NULL AND amount = '-5.50'"))
        // A count of exactly 1 shows that the shift row survived and that the migration added no
        // rows.
        assertEquals(1L, db.count("SELECT COUNT(*) FROM shifts"))
    }
}
