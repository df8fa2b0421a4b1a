/*
 * Suspension frame for TableSyncer.sync: on resume it stores the result, sets the top bit of state
 * and calls sync again with null table ids and itself.
 */
package room.ipc;

import coroutine.Resumable;
import suspend.ContinuationBase;

public final class ServiceContinuation extends ContinuationBase {
    public TableSyncer syncer;
    public int[] tableIds;
    public Object data;
    public int state;
    public final TableSyncer outer;

    public ServiceContinuation(TableSyncer outer, Resumable completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.state |= -2147483648;
        return this.outer.sync((int[])null, this);
    }
}
