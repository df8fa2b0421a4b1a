/*
 * Three gate levels held by SyncGateStatus: CLEAR, WARNING and GATED.
 */
package sync.state;

public enum GateState {
    CLEAR,

    WARNING,

    GATED
}
