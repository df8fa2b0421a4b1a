// Stand-in under the decompile's alias name for androidx.sqlite's SQLite.execSQL; hands on to it.
package c8;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class b_2 {
    private b_2() {}

    public static void N(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
