/*
 * Continuation bound to a we owner that holds a key, five int counters, an entries list and a
 * flag; on resume it calls owner.h(this) with no other arguments.
 */
package sync.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.internal.measurement.we;

import java.util.List;

public final class StepHContinuation extends ContinuationImpl {
    public final we owner;
    public Object result;
    public int state;

    public String key = null;
    public int total = 0;
    public int index = 0;
    public int start = 0;
    public int end = 0;
    public int count = 0;
    public List entries = null;

    // 恢复执行时传入的结果
    public Object result2;
    public boolean flag;

    public StepHContinuation(we owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes to result2, not result; result keeps whatever outside code last
        // stored in it.
        this.result2 = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.h(this);
    }
}
