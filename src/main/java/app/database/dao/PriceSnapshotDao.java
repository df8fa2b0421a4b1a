/*
 * Holds a Room database and an insert adapter for `price_snapshots` whose inserts skip rows that
 * clash with existing ones.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class PriceSnapshotDao {
    public final RoomDatabase db;
    public final TableInsertAdapter insertAdapter;

    public PriceSnapshotDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(3);
    }
}
