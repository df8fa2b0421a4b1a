// Stand-in under the decompile's alias name for androidx.sqlite.SQLiteConnection: it wraps the
// connection that Room hands to a query block, and its statements are both the real
// SQLiteStatement and the app's own app.db.sqlite.Statement view of it. It is also the n2.a_2
// alias (and its statements n2.c_2).
package app.db.sqlite;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public class Connection implements SQLiteConnection, n2.a_2 {
    public final SQLiteConnection connection;

    public Connection(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** Wraps a connection once; anything else (a block argument that is no connection) passes as it is. */
    public static Object wrap(Object obj) {
        if (obj instanceof SQLiteConnection && !(obj instanceof Connection)) {
            return new Connection((SQLiteConnection) obj);
        }
        return obj;
    }

    @Override
    public BoundStatement prepare(String sql) {
        return new BoundStatement(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }

    public static final class BoundStatement implements SQLiteStatement, Statement, n2.c_2 {
        public final SQLiteStatement statement;

        BoundStatement(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
        @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
        @Override public void bindText(int index, String value) { statement.bindText(index, value); }
        @Override public void bindNull(int index) { statement.bindNull(index); }
        @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
        @Override public double getDouble(int index) { return statement.getDouble(index); }
        @Override public long getLong(int index) { return statement.getLong(index); }
        @Override public String getText(int index) { return statement.getText(index); }
        @Override public boolean isNull(int index) { return statement.isNull(index); }
        @Override public int getColumnCount() { return statement.getColumnCount(); }
        @Override public String getColumnName(int index) { return statement.getColumnName(index); }
        @Override public int getColumnType(int index) { return statement.getColumnType(index); }
        @Override public boolean step() { return statement.step(); }
        @Override public void reset() { statement.reset(); }
        @Override public void clearBindings() { statement.clearBindings(); }
        @Override public void close() { statement.close(); }
    }
}
