// Stand-in under the decompile's alias name for androidx.sqlite.SQLiteStatement; hands on to it.
// E() is bindText, e() bindNull, g() bindLong, N() step.
package n2;

import androidx.sqlite.SQLiteStatement;

public interface c_2 extends SQLiteStatement {
    default void E(int index, String value) {
        bindText(index, value);
    }

    default void e(int index) {
        bindNull(index);
    }

    default void g(int index, long value) {
        bindLong(index, value);
    }

    default boolean N() {
        return step();
    }
}
