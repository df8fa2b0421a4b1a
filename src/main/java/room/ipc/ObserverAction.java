package room.ipc;

/**
 * The possible actions: no operation, add or remove.
 */
public enum ObserverAction {
    /**
     * No Operation.
     */
    NO_OP,
    ADD,
    REMOVE
}
