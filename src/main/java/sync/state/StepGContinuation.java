/*
 * Continuation bound to a we owner with key, item and index slots; each resume stores the value,
 * sets the sign bit of state and calls owner.g(null, null, this).
 */
package sync.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.internal.measurement.we;

import app.entity.SyncQueueEntity;

public final class StepGContinuation extends ContinuationImpl {
    public final we owner;
    public Object result;
    public int state;

    public String key = null;
    public SyncQueueEntity item = null;
    /**
     * index starts at 0 and, like key and item, is changed only by code outside this class.
     */
    public int index = 0;

    public StepGContinuation(we owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.g(null, null, this);
    }
}
