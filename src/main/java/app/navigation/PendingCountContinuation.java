/*
 * Pairs an integer count with a boolean as a three-argument suspend lambda. invoke builds a fresh
 * instance bound to the caller's continuation, stores the two values in it and runs invokeSuspend
 * at once, which returns Pair(count, pending).
 */
package app.navigation;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Combines the pending count and the boolean flag into a {@link Pair}.
 */
public final class PendingCountContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int count;
    public boolean pending;

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        // A new instance per call means values from one call never overwrite another's. Arity 3
        // covers the count, the flag and the continuation.
        PendingCountContinuation lambda = new PendingCountContinuation(3, (Continuation) completion);
        lambda.count = ((Number) first).intValue();
        lambda.pending = ((Boolean) second).booleanValue();
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        int count = this.count;
        boolean pending = this.pending;
        ResultKt.throwOnFailure(outcome);
        return new Pair(new Integer(count), Boolean.valueOf(pending));
    }

    public PendingCountContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
