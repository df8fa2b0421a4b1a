/*
 * Suspension frame for SuspendingTransactor.transact: on resume it stores the result, sets the top
 * bit of state and calls transact again with a null argument and itself.
 */
package room.ipc;

import suspend.ContinuationBase;

public final class TransactionContinuation extends ContinuationBase {
    public Object spilled;
    public Object result;
    public int state;
    public final SuspendingTransactor outer;

    public TransactionContinuation(SuspendingTransactor outer, ContinuationBase completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= -2147483648;
        return SuspendingTransactor.transact(this.outer, null, this);
    }
}
