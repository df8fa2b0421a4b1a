/*
 * Holds a Room database and an insert adapter that writes `baking_entries` rows, aborting on a
 * constraint conflict.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class BakingEntryDao {
    public final RoomDatabase db;
    public final TableInsertAdapter insertAdapter;

    public BakingEntryDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(0);
    }
}
