package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * The shifts DAO. Inserts use INSERT OR ABORT and updates UPDATE OR ABORT.
 */
public final class OrderDao implements dao.ShiftDao {
    public final RoomDatabase db;
    public final TableInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public OrderDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(12);
        this.updateAdapter = new EntityUpdateAdapter(6);
    }
}
