// Stand-in under the decompile's second alias name for androidx.sqlite.SQLiteConnection (the same
// wrapper as Connection), used by the schema delegate.
package app.db.sqlite;

import androidx.sqlite.SQLiteConnection;

public final class a_2 extends Connection {
    public a_2(SQLiteConnection connection) {
        super(connection);
    }

    public static a_2 of(SQLiteConnection connection) {
        return connection instanceof a_2 ? (a_2) connection : new a_2(connection);
    }
}
