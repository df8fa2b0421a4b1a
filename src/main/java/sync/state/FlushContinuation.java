/*
 * Continuation for SyncDelegate.syncPendingUpdates: it keeps the owner, the resumed value, a state
 * int and a step slot that starts null, and on each resume calls syncPendingUpdates with itself.
 */
package sync.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.SyncDelegate;

public final class FlushContinuation extends ContinuationImpl {
    public final SyncDelegate owner;

    public Object result;
    public int state;

    public SyncDelegate step = null;

    public FlushContinuation(SyncDelegate owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the low bits: state 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncPendingUpdates(this);
    }
}
