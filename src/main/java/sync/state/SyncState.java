package sync.state;

/**
 * The app's lock state: {@link LockedState} while the subscription is locked, else
 * {@link UnlockedState#INSTANCE}.
 */
public abstract class SyncState {
}
