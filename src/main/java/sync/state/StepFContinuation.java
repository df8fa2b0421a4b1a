/*
 * Continuation bound to a we owner with a tag string and two list slots, entries and items; each
 * resume stores the value, sets the sign bit of state and calls owner.f(null, null, this).
 */
package sync.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.internal.measurement.we;

import java.util.List;

public final class StepFContinuation extends ContinuationImpl {
    public final we owner;
    public Object result;
    public int state;

    public String tag = null;

    public List entries = null;
    public List items = null;

    public StepFContinuation(we owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.f(null, null, this);
    }
}
