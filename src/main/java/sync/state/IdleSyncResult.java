/*
 * Stateless SyncResult shared as one INSTANCE; with no equals override, it compares by identity.
 */
package sync.state;

public final class IdleSyncResult implements SyncResult {
    public static final IdleSyncResult INSTANCE = new IdleSyncResult();
}
