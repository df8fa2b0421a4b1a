// Stand-in under the decompile's alias name for androidx.room.RoomOpenDelegate: the decompiled
// delegate implements its callbacks under the letters a..w, with the identity hash first in the
// constructor. Each real callback hands on to its letter.
package c2;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.db.sqlite.a_2;

import room.ipc.a0_2;

public abstract class k0_2 extends RoomOpenDelegate {
    protected k0_2(String identityHash, int version, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(a_2 connection);

    public abstract void c(a_2 connection);

    public abstract void s(a_2 connection);

    public abstract void t(a_2 connection);

    public abstract void u(a_2 connection);

    public abstract void v(a_2 connection);

    public abstract a0_2 w(a_2 connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(a_2.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        c(a_2.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        s(a_2.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        t(a_2.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        u(a_2.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        v(a_2.of(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        a0_2 result = w(a_2.of(connection));
        return new ValidationResult(result.a, result.b);
    }
}
