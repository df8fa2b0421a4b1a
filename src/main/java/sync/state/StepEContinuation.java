/*
 * Continuation bound to a we owner with one items list slot; on resume it records the value, sets
 * the sign bit of state and calls owner.e(null, null, this).
 */
package sync.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.internal.measurement.we;

import java.util.List;

public final class StepEContinuation extends ContinuationImpl {
    public final we owner;
    public Object result;
    public int state;

    public List items = null;

    public StepEContinuation(we owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.e(null, null, this);
    }
}
