package app.db.sqlite;

public interface Statement extends AutoCloseable {
    /**
     * Bind indexes start at 1, so the first ? is bound at index 1.
     */
    void bindText(int index, String value);
    void bindNull(int index);
    void bindLong(int index, long value);
    boolean step(); // returns true if row returned (SELECT), false if done (INSERT/UPDATE)
    int getColumnCount();
    String getColumnName(int index);
    long getLong(int index);
    String getText(int index);
    boolean isNull(int index);
    void reset();
}
