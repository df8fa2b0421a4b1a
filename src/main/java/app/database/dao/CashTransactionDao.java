package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * Kind 1 inserts cash transactions with INSERT OR ABORT.
 */
public final class CashTransactionDao {
    public final RoomDatabase database;
    public final TableInsertAdapter insertAdapter;

    public CashTransactionDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(1);
    }
}
