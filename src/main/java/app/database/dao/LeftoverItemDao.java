/*
 * Holds a Room database and an insert adapter that writes `leftover_items` rows, replacing any
 * existing row they conflict with.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class LeftoverItemDao {
    public final RoomDatabase db;
    public final TableInsertAdapter insertAdapter;

    public LeftoverItemDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(2);
    }
}
