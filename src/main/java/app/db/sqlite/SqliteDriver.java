/*
 * Opens a Connection for the given database file name.
 */
package app.db.sqlite;

public interface SqliteDriver {
    Connection open(String fileName);
}
