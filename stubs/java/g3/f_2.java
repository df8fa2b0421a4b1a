// Stand-in under the decompile's alias name for Room's statement helpers
// (androidx.room.util.SQLiteStatementUtil); hands on to them.
package g3;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class f_2 {
    private f_2() {}

    public static int F(Object statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow((SQLiteStatement) statement, name);
    }
}
