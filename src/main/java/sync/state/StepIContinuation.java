/*
 * Continuation bound to a we owner that keeps a key, an iterator, two int counters, three lists
 * (items, done, pending) and one SyncQueueEntity, and calls owner.i(null, null, this) on each
 * resume.
 */
package sync.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.internal.measurement.we;

import app.entity.SyncQueueEntity;

import java.util.Iterator;
import java.util.List;

public final class StepIContinuation extends ContinuationImpl {
    public final we owner;
    public Object result;
    public int state;

    public List items = null;
    public String key = null;
    public Iterator iterator = null;
    public int total = 0;
    public int index = 0;
    public List done = null;
    public List pending = null;
    public SyncQueueEntity item = null;

    public StepIContinuation(we owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so a state of 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.owner.i(null, null, this);
    }
}
