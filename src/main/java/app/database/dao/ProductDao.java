/*
 * Holds a Room database plus an insert adapter and an update adapter for products, both of which
 * abort the statement on a constraint conflict.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class ProductDao {
    public final RoomDatabase db;
    public final TableInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public ProductDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(4);
        this.updateAdapter = new EntityUpdateAdapter(0);
    }
}
