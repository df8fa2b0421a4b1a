package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * Kind 3 uses INSERT OR IGNORE, so the first snapshot is kept.
 */
public final class PriceSnapshotDao {
    public final RoomDatabase database;
    public final TableInsertAdapter insertAdapter;

    public PriceSnapshotDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(3);
    }
}
