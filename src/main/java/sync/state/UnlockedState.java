/*
 * Stateless SyncState shared as one INSTANCE; it compares by identity, unlike LockedState.
 */
package sync.state;

public final class UnlockedState extends SyncState {
    public static final UnlockedState INSTANCE = new UnlockedState();
}
