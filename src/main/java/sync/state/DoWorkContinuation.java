/*
 * Continuation for SyncWorker.doWork: it keeps the worker, the latest resumed value and a state
 * int, and on each resume re-enters doWork with itself.
 */
package sync.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jalvonex.gatesaflow_bakeryapp.data.sync.SyncWorker;

public final class DoWorkContinuation extends ContinuationImpl {

    public final SyncWorker worker;

    public Object result;
    public int state;

    public DoWorkContinuation(SyncWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the low bits as they are; e.g. state 1 becomes
        // -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

}
