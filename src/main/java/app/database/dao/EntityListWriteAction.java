/*
 * Wraps one list of entities and a SyncDao as a Function1. When it is invoked with a
 * SQLiteConnection, it writes the whole list through a single adapter on that dao, and kind picks
 * the adapter. It keeps no other state and returns Unit, so it is called only for the write it
 * performs on the connection.
 */
package app.database.dao;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntityListWriteAction implements Function1 {
    // Selects which of the dao's adapters writes the list
    public final int kind;
    public final SyncDao dao;
    public final ArrayList entities;

    public EntityListWriteAction(SyncDao syncDao, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.dao = syncDao;
        this.entities = arrayList;
    }

    /**
     * The argument must be a SQLiteConnection, and any other object fails the cast. Kinds 0, 2 and
     * 3, and every value outside 0 to 4, go to upsert adapters. Kinds 1 and 4 go to insert
     * adapters.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                this.dao.fifthUpsertAdapter.upsert(connection, this.entities);
                return Unit.INSTANCE;
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                this.dao.firstInsertAdapter.insert(connection2, this.entities);
                return Unit.INSTANCE;
            case 2:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                this.dao.firstUpsertAdapter.upsert(connection3, this.entities);
                return Unit.INSTANCE;
            case 3:
                SQLiteConnection connection4 = (SQLiteConnection) obj;
                this.dao.secondUpsertAdapter.upsert(connection4, this.entities);
                return Unit.INSTANCE;
            case 4:
                SQLiteConnection connection5 = (SQLiteConnection) obj;
                this.dao.secondInsertAdapter.insert(connection5, this.entities);
                return Unit.INSTANCE;
            // Reached by every kind other than 0 to 4, including negative values.
            default:
                SQLiteConnection connection6 = (SQLiteConnection) obj;
                this.dao.fourthUpsertAdapter.upsert(connection6, this.entities);
                return Unit.INSTANCE;
        }
    }
}
