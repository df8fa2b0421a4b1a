/*
 * A closeable database handle that provides a SupportDatabase, reports its name, and switches
 * write-ahead logging.
 */
package app.sqlite;

import java.io.Closeable;

import database.SupportDatabase;

public interface Database extends Closeable {
    SupportDatabase compileStatement();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
