// Stand-in under the decompile's alias name for androidx.sqlite.SQLiteConnection; hands on to it.
// Y() is prepare(). app.db.sqlite.Connection (the wrapper Room's blocks get) implements it.
package n2;

import androidx.sqlite.SQLiteConnection;

public interface a_2 extends SQLiteConnection {
    default c_2 Y(String sql) {
        return (c_2) prepare(sql);
    }
}
