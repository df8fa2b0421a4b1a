/*
 * A coroutine body the application launches: invoke makes a fresh copy tied to the given
 * continuation through create and runs it at once, and invokeSuspend asks the application's
 * container for its sync scheduler and queues the periodic sync with no suspension point, so it
 * completes in a single pass.
 */
package androidx.lifecycle;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Background work the application starts, chosen by kind. Kind 5, at startup of an activated and
 * unlocked device, queues the periodic sync.
 */
public final class b_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new b_2(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((b_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure, so the sync is not queued after
        // an error.
        ResultKt.throwOnFailure(result);
        ((JalvonexFlowApplication) this.target).getContainer().syncScheduler.enqueuePeriodicSync();
        return Unit.INSTANCE;
    }
}
