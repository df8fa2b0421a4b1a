package com.jalvonex.gatesaflow_bakeryapp.data.local;

import common.IndexedSingleton;

import app.database.dao.BakingEntryDao;
import app.database.dao.CashTransactionDao;
import app.database.dao.LeftoverItemDao;
import dao.PriceDao;
import app.database.dao.PriceSnapshotDao;
import app.database.dao.ProductDao;
import dao.ShiftDao;
import app.database.dao.StaffDao;
import dao.SyncQueueDao;

import persistence.ActiveShiftViewModel;

import app.storage.RoomMigration;

/**
 * The DAO accessors below are implemented in JalvonexFlowDatabase_Impl, where each DAO is created
 * through its own holder.
 */
public abstract class JalvonexFlowDatabase extends ActiveShiftViewModel {
    /**
     * Volatile, so a handle written by one thread is visible to other threads reading this shared
     * field.
     */
    public static volatile JalvonexFlowDatabase instance;

    public static final IndexedSingleton SINGLETON = new IndexedSingleton(14);

    /**
     * Explicit migrations cover schema versions 4 to 5 and 5 to 6.
     */
    public static final RoomMigration MIGRATION_4_5 = new RoomMigration(4, 5, 0);

    public static final RoomMigration MIGRATION_5_6 = new RoomMigration(5, 6, 1);


    public abstract ProductDao productDao();

    public abstract StaffDao staffDao();

    public abstract ShiftDao shiftDao();

    public abstract BakingEntryDao bakingEntryDao();

    public abstract LeftoverItemDao leftoverItemDao();

    public abstract CashTransactionDao cashTransactionDao();

    public abstract SyncQueueDao syncQueueDao();

    public abstract PriceSnapshotDao priceSnapshotDao();

    public abstract PriceDao priceDao();

}
