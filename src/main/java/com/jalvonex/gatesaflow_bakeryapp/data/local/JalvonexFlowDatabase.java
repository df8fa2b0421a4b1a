/*
 * Abstract Room database that declares one accessor per DAO and holds shared statics: an instance
 * slot, a lock object and two migrations. The concrete subclass supplies every accessor.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local;

import roomsupport.DatabaseCompanion;

import app.database.dao.BakingEntryDao;
import app.database.dao.CashTransactionDao;
import app.database.dao.LeftoverItemDao;
import dao.PriceDao;
import app.database.dao.PriceSnapshotDao;
import app.database.dao.ProductDao;
import dao.ShiftDao;
import app.database.dao.StaffDao;
import dao.SyncQueueDao;
import app.database.dao.SyncDao;

import androidx.room.RoomDatabase;

import app.storage.RoomMigration;

/**
 * The DAO accessors below are implemented in JalvonexFlowDatabase_Impl, where each DAO is created
 * through its own holder.
 */
public abstract class JalvonexFlowDatabase extends RoomDatabase {
    /**
     * Volatile, so a database stored here by one thread is visible to every other thread that
     * reads the field.
     */
    public static volatile JalvonexFlowDatabase INSTANCE;

    public static final DatabaseCompanion LOCK = new DatabaseCompanion(14);

    /**
     * Both migrations are static and final, so every database instance shares these same two
     * objects.
     */
    public static final RoomMigration FIRST_MIGRATION = new RoomMigration(4, 5, 0);

    public static final RoomMigration SECOND_MIGRATION = new RoomMigration(5, 6, 1);


    public abstract ProductDao productDao();

    public abstract StaffDao staffDao();

    public abstract ShiftDao shiftDao();

    public abstract BakingEntryDao bakingEntryDao();

    public abstract LeftoverItemDao leftoverItemDao();

    public abstract CashTransactionDao cashTransactionDao();

    public abstract SyncQueueDao syncQueueDao();

    public abstract PriceSnapshotDao priceSnapshotDao();

    public abstract PriceDao priceDao();

    /**
     * The restore writes: the same DAO as priceDao().
     */
    public abstract SyncDao syncDao();

}
