package app.database.dao;

import androidx.sqlite.SQLiteConnection;

import app.entity.StaffEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one staff write on the connection passed to invoke, and returns Unit: kind 0 inserts, 1
 * updates, any other value deletes the row by id.
 */
public final class StaffWriteAction implements Function1 {
    public final int kind;
    public final StaffDao dao;
    public final StaffEntity entity;

    public StaffWriteAction(StaffDao staffDao, StaffEntity staffEntity, int kind) {
        this.kind = kind;
        this.dao = staffDao;
        this.entity = staffEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                this.dao.insertAdapter.insert(connection, this.entity);
                return Unit.INSTANCE;
            case 1:
                this.dao.updateAdapter.handle(connection, this.entity);
                return Unit.INSTANCE;
            default:
                this.dao.deleteAdapter.handle(connection, this.entity);
                return Unit.INSTANCE;
        }
    }
}
