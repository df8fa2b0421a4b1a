package room.ipc;

/**
 * Transaction modes of SQLite: deferred, immediate and exclusive.
 */
public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
