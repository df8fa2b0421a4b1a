/*
 * Continuation for FlowMapCollector.emit: it keeps the collector, the resumed value and a state
 * int, and on resume calls emit(null, this).
 */
package sync.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.FlowMapCollector;

public final class ScheduleContinuation extends ContinuationImpl {

    public final FlowMapCollector scheduler;

    public Object result;
    public int state;

    public ScheduleContinuation(FlowMapCollector scheduler, x9.c_2 continuation) {
        super(continuation);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // e.g. state 0 becomes Integer.MIN_VALUE, and the low bits are left as they were.
        this.state |= Integer.MIN_VALUE;
        return this.scheduler.emit(null, this);
    }

}
