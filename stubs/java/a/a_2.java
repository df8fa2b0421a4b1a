// Stand-in under the decompile's alias name for androidx.room.util.TableInfo.read; hands on to it.
package a;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import app.db.sqlite.Connection;

import j2.j_2;

public final class a_2 {
    private a_2() {}

    public static j_2 t0(SQLiteConnection connection, String tableName) {
        SQLiteConnection real = connection instanceof Connection ? ((Connection) connection).connection : connection;
        return new j_2(TableInfo.read(real, tableName));
    }
}
