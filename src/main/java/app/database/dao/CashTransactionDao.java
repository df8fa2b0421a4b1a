/*
 * Holds a Room database and an insert adapter that writes `cash_transactions` rows, aborting the
 * statement on a constraint conflict.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class CashTransactionDao {
    public final RoomDatabase db;
    public final TableInsertAdapter insertAdapter;

    public CashTransactionDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(1);
    }
}
