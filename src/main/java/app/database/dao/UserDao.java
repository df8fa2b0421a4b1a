package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * The sync_queue DAO. Its insert is INSERT OR IGNORE, so an event id that is already queued is
 * skipped.
 */
public final class UserDao implements dao.SyncQueueDao {
    public final RoomDatabase database;
    public final TableInsertAdapter insertAdapter;

    public UserDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(-1);
    }
}
