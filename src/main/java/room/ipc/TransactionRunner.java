/*
 * A connection that suspends to await its delegate or to run a block in a chosen transaction mode.
 */
package room.ipc;

import functions.TwoArgFunction;
import suspend.SuspendFrame;

public interface TransactionRunner extends PooledConnection {
    Object awaitDelegate(SuspendFrame continuation);

    Object runInTransaction(TransactionMode mode, TwoArgFunction block, SuspendFrame continuation);
}
