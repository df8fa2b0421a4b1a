/*
 * A closeable program whose parameters are bound by index to blob, null, long, string or double
 * values.
 */
package app.sqlite;

import java.io.Closeable;

public interface Program extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindDouble(int index, double value);
}
