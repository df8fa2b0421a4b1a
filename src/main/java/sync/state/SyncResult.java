package sync.state;

/**
 * What one step of a sync session decided: go on ({@link IdleSyncResult}) or stop with an outcome
 * ({@link StopResult}).
 */
public interface SyncResult {
}
