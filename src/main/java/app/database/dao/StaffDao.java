package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * Inserts use INSERT OR ABORT and updates use UPDATE OR ABORT, so a duplicate name fails the
 * statement; deleteAdapter removes a row by id.
 */
public final class StaffDao {
    public final RoomDatabase database;
    public final TableInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final EntityUpdateAdapter deleteAdapter;

    public StaffDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new TableInsertAdapter(13);
        this.updateAdapter = new EntityUpdateAdapter(8);
        this.deleteAdapter = new EntityUpdateAdapter(7);
    }
}
