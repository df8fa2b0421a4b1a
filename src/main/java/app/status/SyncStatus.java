package app.status;

/**
 * Whether queued sync events are still waiting (PENDING) or all were pushed (PROCESSED).
 */
public enum SyncStatus {
    PENDING,
    PROCESSED
}
