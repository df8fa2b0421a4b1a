// Stand-in under the decompile's alias name for Room's DBUtil helpers; hands on to them.
package q8;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import app.db.sqlite.Connection;

public final class t1_2 {
    private t1_2() {}

    public static void B(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection instanceof Connection ? ((Connection) connection).connection : connection);
    }
}
